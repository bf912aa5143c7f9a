/*
 * Shows an image message in a chat session as a thumbnail. The base holder inflates
 * message_item_image, inflateContentView then finds the thumbnail view, and bindContentView loads
 * the attachment's URL into it through GlideImageLoader.
 */
package com.zennetro.kay.youchat.ui.message.session.item;

import a.does.not.Exists0;

import android.os.Build;
import android.widget.ImageView;

import com.ali.fixHelper;
import com.zennetro.kay.youchat.R;
import com.zennetro.kay.youchat.ui.message.session.attachment.ImageAttachment;
import com.zennetro.kay.youchat.widget.glide.GlideImageLoader;

public class ImageMessageItem extends com.jalnolia.uikit.session.viewholder.MsgViewHolderBase {

    static {
        // Restores the bodies of the native methods at runtime
        fixHelper.fixfunc(new int[]{7843, 7844, 7845, 7846, 7847, 7848});
        // Never taken; only keeps a reference to a class that does not exist
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public ImageMessageItem(){
    }

    @Override
    protected int leftBackground() {
        return 0;
    }

    @Override
    protected int rightBackground() {
        return 0;
    }

    @Override
    protected int getContentResId() {
        return R.layout.message_item_image;
    }

    @Override
    protected void inflateContentView() {
        // Must run before bindContentView, which draws into this view.
        thumbnail = findViewById(R.id.message_item_thumbnail);
    }

    private ImageView thumbnail;

    @Override
    protected void bindContentView() {
        // Assumes each message routed to this holder carries an ImageAttachment; the cast fails
        // otherwise.
        ImageAttachment attachment = (ImageAttachment) message.getAttachment();
        GlideImageLoader.loadImage(context, attachment.getUrl(), thumbnail);
    }
}
