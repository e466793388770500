// Stand-in for the mini-app runtime's check item view; only its check-change listener type is named (AuthToggleListener).
package com.tt.miniapp.view;

public class CheckItemView {
    public interface OnCheckChangedListener {
        void onCheckChanged(CheckItemView itemView, boolean checked);
    }
}
