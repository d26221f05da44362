/*
 * A dialog fragment that offers two picture sources and a cancel button, and reports whichever
 * button is tapped to an optional listener before dismissing itself. The caller sets the listener
 * and the album flag before showing the dialog. onCreateView inflates the layout and binds the
 * three button fields. onStart then sizes the window and shows or hides the two source buttons
 * from the flags, and onDestroyView releases the binding.
 */
package com.synero.zhongsheng.ui.home.setting;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.synero.zhongsheng.util.ScreenUtil;
import com.junmu.zy.R;

public class UpdateAvatarDialog extends DialogFragment {
    /**
     * Optional: every click handler checks it for null, so the dialog still dismisses when no
     * listener was set.
     */
    private UpdateAvatarDilaogListener listener;
    /**
     * Read in onStart to decide whether the from_picture button is shown.
     */
    private boolean pictureEnabled = true;
    private boolean photoAlbumEnabled = true;

    @BindView(R.id.from_photo_album)
    Button fromPhotoAlbum;
    @BindView(R.id.from_picture)
    Button fromPicture;
    @BindView(R.id.from_cancel)
    Button fromCancel;

    /**
     * Takes effect at the next onStart, so set it before the dialog is shown.
     */
    public void setPhotoAlbumEnabled(boolean photoAlbumEnabled) {
        this.photoAlbumEnabled = photoAlbumEnabled;
    }

    /**
     * Created in onCreateView and released in onDestroyView, which is why the button fields are
     * only usable between those two calls.
     */
    Unbinder binding;

    public void setListener(UpdateAvatarDilaogListener listener) {
        this.listener = listener;
    }

    /**
     * onTakePhoto is fired by the from_photo_album button and onTakePicture by the from_picture
     * button.
     */
    public interface UpdateAvatarDilaogListener {
        void onTakePhoto();

        void onTakePicture();

        /**
         * 取消事件
         */
        void onCancel();
    }

    @OnClick(R.id.from_cancel)
    public void onCancelDialog() {
        if (listener != null) {
            listener.onCancel();
        }
        // The listener runs before dismiss, so it is called while the dialog is still attached.
        dismiss();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so the root's layout params from the XML are not applied; the
        // window size is set in onStart instead.
        View view = inflater.inflate(R.layout.dialog_setting_update_avatar, null);
        // A window feature must be requested before the dialog's content is set, which is why this
        // happens here and not in onStart.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        binding = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding.unbind();
    }

    @Override
    public void onStart() {
        Dialog dialog = getDialog();
        if (dialog != null) {
            getDialog().getWindow().setBackgroundDrawableResource(R.drawable.bg_ec_round_rect_shape);
            Window window = dialog.getWindow();
            // The width is 80% of the screen, for example 1080 px gives 864 px, and the height
            // wraps the content.
            window.setLayout((int) (0.8 * ScreenUtil.getScreenWidth(getActivity().getApplicationContext())), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // Visibility is reapplied on every start, so a flag change shows up the next time the
        // dialog starts.
        if (photoAlbumEnabled) {
            fromPhotoAlbum.setVisibility(View.VISIBLE);
        } else {
            fromPhotoAlbum.setVisibility(View.GONE);
        }

        if (pictureEnabled) {
            fromPicture.setVisibility(View.VISIBLE);
        } else {
            fromPicture.setVisibility(View.GONE);
        }
        // Called after the window and buttons are configured, so the dialog appears in its final
        // state.
        super.onStart();
    }

    @OnClick(R.id.from_photo_album)
    public void onTakePhoto() {
        if (listener != null) {
            listener.onTakePhoto();
        }
        dismiss();
    }

    @OnClick(R.id.from_picture)
    public void onTakePicture() {
        if (listener != null) {
            listener.onTakePicture();
        }
        dismiss();
    }
}
