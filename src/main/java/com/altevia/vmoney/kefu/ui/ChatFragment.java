/*
 * Shows one chat conversation as plain text lines and sends typed text through EMChatManager. The
 * peer comes from the userId argument. onResume and every successful send reload the whole list
 * from the stored conversation and mark it read. A failed send only shows a toast. sendMessage is
 * public and also takes a product tag, which the send button always passes as null.
 */
package com.altevia.vmoney.kefu.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toast;

import com.altevia.vmoney.R;
import com.easemob.EMCallBack;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMConversation;
import com.easemob.chat.EMMessage;

/**
 * 聊天界面：与 userId 的会话消息列表和输入框
 */
public class ChatFragment extends Fragment {
    private String toChatUsername;
    private boolean showUserNick;
    private ListView listView;
    private EditText inputView;
    private ArrayAdapter<String> adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.kefu_fragment_chat, container, false);
        // The arguments must be set before the fragment is shown; without them getArguments
        // returns null and this line throws.
        toChatUsername = getArguments().getString("userId");
        showUserNick = getArguments().getBoolean("showUserNick", false);
        listView = (ListView) view.findViewById(R.id.kefu_message_list);
        inputView = (EditText) view.findViewById(R.id.kefu_input);
        adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1);
        listView.setAdapter(adapter);
        view.findViewById(R.id.kefu_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = inputView.getText().toString().trim();
                if (text.length() > 0) {
                    sendMessage(null, text);
                    inputView.setText("");
                }
            }
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }

    /** Reloads the conversation into the list and marks it read. */
    private void refresh() {
        String me = EMChatManager.getInstance().getCurrentUser();
        // With no logged-in chat user there is nothing to load, and the list is left as it was.
        if (me == null) {
            return;
        }
        EMConversation conversation = EMChatManager.getInstance().getConversation(toChatUsername);
        // The list is rebuilt from scratch on each refresh rather than appended to, so messages
        // never appear twice.
        adapter.clear();
        for (EMMessage message : conversation.getAllMessages()) {
            String text = message.getText();
            if (showUserNick) {
                // With showUserNick on, the user's own messages are prefixed with the kefu_me
                // string and other messages with their sender id.
                text = (me.equals(message.getFrom()) ? getString(R.string.kefu_me) : message.getFrom()) + ": " + text;
            }
            adapter.add(text);
        }
        conversation.markAllMessagesAsRead();
        // Scrolls to the newest message.
        listView.setSelection(adapter.getCount() - 1);
    }

    /** Sends content (headed by the product name when there is one) to the customer service. */
    public void sendMessage(String product, String content) {
        // Example: product "Fund A" with content "hi" gives "[Fund A] hi". A null or empty product
        // sends the content alone.
        String text = product == null || product.length() == 0 ? content : "[" + product + "] " + content;
        // The chat library calls back on its own thread, so the list and the toast are posted to the main one,
        // and skipped if the screen has closed by then.
        EMChatManager.getInstance().sendMessage(EMMessage.createTxtSendMessage(text, toChatUsername), new EMCallBack() {
            @Override
            public void onSuccess() {
                listView.post(new Runnable() {
                    @Override
                    public void run() {
                        if (isAdded()) {
                            refresh();
                        }
                    }
                });
            }

            @Override
            public void onError(int code, final String message) {
                listView.post(new Runnable() {
                    @Override
                    public void run() {
                        if (isAdded()) {
                            Toast.makeText(getActivity(), getString(R.string.kefu_send_failed) + message, Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }

            @Override
            public void onProgress(int progress, String status) {
            }
        });
    }

    /**
     * Finishes the whole host activity, not just this fragment.
     */
    public void onBackPressed() {
        getActivity().finish();
    }
}
