/*
 * Screen where the user binds a weixin ID. It checks that the typed ID is not blank and posts it
 * as JSON to the bind endpoint. On success it marks the cached user profile as bound, confirms
 * with a toast and closes; on error it shows the message and stays open.
 */
package com.altevia.vmoney.find;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.altevia.vmoney.R;
import com.altevia.vmoney.api.ResponseCallback;
import com.altevia.vmoney.base.BaseActivity;
import com.altevia.vmoney.entities.UserInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * 绑定微信: binds the WeChat account the user enters.
 */
public class BindWinxinActivity extends BaseActivity {

    private EditText etWeixin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bind_weixin_activity);
        super.init(this);
    }

    @Override
    protected void instantiation() {
        super.instantiation();
        setHeader("绑定微信");
        etWeixin = (EditText) findViewById(R.id.et_weixin);
    }

    @Override
    protected void eventBind() {
        super.eventBind();
        findViewById(R.id.btn_bind).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The value is trimmed first, so input made only of spaces is rejected just like
                // an empty field.
                String weixin = etWeixin.getText().toString().trim();
                if (TextUtils.isEmpty(weixin)) {
                    showToast("请输入微信号");
                    return;
                }
                Map<String, Object> params = new HashMap<>();
                params.put("weixin", weixin);
                mHttpUtil.postJson(mHttpUtil.buildUrl("myaccount/bindWeixin"), params, new ResponseCallback() {
                    @Override
                    public void onSuccess(String result) {
                        // Sets the flag on the locally cached profile; no profile data is fetched
                        // again from the server.
                        UserInfo.getInstance().getUserInfo().setBindWeixin(true);
                        showToast("绑定成功");
                        finish();
                    }

                    @Override
                    public void onError(String error) {
                        // The server's error text is shown as is, and the screen stays open so the
                        // user can try again.
                        showToast(error);
                    }
                });
            }
        });
    }
}
