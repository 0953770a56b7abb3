/*
 * Wraps a PopupWindow that is configured once by CustomPopupBuilder. The builder collects the
 * content view, the size and the outside-touch flag, and create() passes itself to the private
 * constructor. The show methods return this, so a caller can keep the popup and later call
 * dissmiss on it.
 */
package com.galnero.lww.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * A pop-up window around one content view, made by its builder.
 */
public class CustomPopup {
    private final PopupWindow popupWindow;

    private CustomPopup(CustomPopupBuilder builder) {
        // The last argument makes the window focusable, so while it is shown it takes key and
        // touch focus away from the screen beneath it.
        popupWindow = new PopupWindow(builder.contentView, builder.width, builder.height, true);
        popupWindow.setOutsideTouchable(builder.outsideTouchable);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public CustomPopup showAsDropDown(View anchor, int xOffset, int yOffset) {
        popupWindow.showAsDropDown(anchor, xOffset, yOffset);
        return this;
    }

    public CustomPopup showAtLocation(View parent, int gravity, int x, int y) {
        popupWindow.showAtLocation(parent, gravity, x, y);
        return this;
    }

    public void dissmiss() {
        popupWindow.dismiss();
    }

    public static class CustomPopupBuilder {
        private final Context context;
        private View contentView;
        /**
         * Both dimensions wrap the content until size() replaces them.
         */
        private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        private boolean outsideTouchable = true;

        public CustomPopupBuilder(Context context) {
            this.context = context;
        }

        public CustomPopupBuilder setView(View contentView) {
            this.contentView = contentView;
            return this;
        }

        public CustomPopupBuilder size(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public CustomPopupBuilder setOutsideTouchable(boolean touchable) {
            this.outsideTouchable = touchable;
            return this;
        }

        public CustomPopup create() {
            // Without setView, the popup gets an empty View built from context, so the window is
            // never constructed with null content.
            if (contentView == null) {
                contentView = new View(context);
            }
            return new CustomPopup(this);
        }
    }
}
