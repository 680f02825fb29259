package com.example.ailpro.view;

import android.os.Handler;
import android.os.Message;

final class ShareDialogHandler extends Handler {
    final ProfileShareDialog owner;

    ShareDialogHandler(ProfileShareDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void handleMessage(Message message) {
        // what 1 shares to a WeChat chat and 2 to the timeline. ShareDialog's 3 and 4 (the QQ
        // targets), and any other value, are ignored.
        switch (message.what) {
            case 1:
                owner.shareToWeChat(0);
                break;
            case 2:
                owner.shareToWeChat(1);
                break;
            default:
                break;
        }
    }
}
