// Stand-in for the Easemob chat SDK (not served by any registry): a text message of the in-process chat.
package com.easemob.chat;

import android.os.Parcel;
import android.os.Parcelable;

public class EMMessage implements Parcelable {
    public enum Type {
        TXT, IMAGE, LOCATION, VOICE
    }

    private final Type type;
    String from;
    private final String to;
    private final String text;

    private EMMessage(Type type, String from, String to, String text) {
        this.type = type;
        this.from = from;
        this.to = to;
        this.text = text;
    }

    /** A text message to send to the user {@code to}; the sender is set by EMChatManager.sendMessage. */
    public static EMMessage createTxtSendMessage(String text, String to) {
        return new EMMessage(Type.TXT, null, to, text);
    }

    public Type getType() {
        return type;
    }

    public String getFrom() {
        return from;
    }

    public String getTo() {
        return to;
    }

    public String getText() {
        return text;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type.ordinal());
        dest.writeString(from);
        dest.writeString(to);
        dest.writeString(text);
    }

    public static final Creator<EMMessage> CREATOR = new Creator<EMMessage>() {
        @Override
        public EMMessage createFromParcel(Parcel in) {
            return new EMMessage(Type.values()[in.readInt()], in.readString(), in.readString(), in.readString());
        }

        @Override
        public EMMessage[] newArray(int size) {
            return new EMMessage[size];
        }
    };
}
