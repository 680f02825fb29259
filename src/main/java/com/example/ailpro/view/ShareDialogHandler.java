package com.example.ailpro.view;

import android.os.Handler;
import android.os.Message;

final class ShareDialogHandler extends Handler {
    final ProfileShareDialog owner;

    ShareDialogHandler(ProfileShareDialog delegate) {
        this.owner = delegate;
    }

    @Override
    public final void handleMessage(Message message) {
        // what 1 shares to a WeChat chat and 3 to the timeline. ShareDialog's 2 and 4, and any
        // other value, are ignored.
        switch (message.what) {
            case 1:
                owner.shareToWeChat(0);
                break;
            case 3:
                owner.shareToWeChat(1);
                break;
            default:
                break;
        }
    }
}
