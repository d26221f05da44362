/*
 * Connects UpdateAvatarDialog to its inflated view: it looks up each of the three buttons by id,
 * stores the typed button in the dialog's field, and routes clicks to the matching dialog method.
 * Each view is also kept here so that unbind can detach its click listener. An instance can be
 * unbound only once, because a second call throws.
 */
package com.synero.zhongsheng.ui.home.setting;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class UpdateAvatarDialog_ViewBinding implements Unbinder {
  private UpdateAvatarDialog target;

  private View viewFromPhotoAlbum;

  private View viewFromPicture;

  private View viewFromCancel;

  public UpdateAvatarDialog_ViewBinding(UpdateAvatarDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception carrying this description when the id is missing, so a
    // layout without the button fails when it is bound rather than on the first click.
    view = Utils.findRequiredView(source, R.id.from_photo_album, "field 'fromPhotoAlbum' and method 'onTakePhoto'");
    target.fromPhotoAlbum = Utils.castView(view, R.id.from_photo_album, "field 'fromPhotoAlbum'", Button.class);
    viewFromPhotoAlbum = view;
    // The debouncing listener drops rapid repeated clicks, so a double tap does not call
    // onTakePhoto twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTakePhoto();
      }
    });
    view = Utils.findRequiredView(source, R.id.from_picture, "field 'fromPicture' and method 'onTakePicture'");
    target.fromPicture = Utils.castView(view, R.id.from_picture, "field 'fromPicture'", Button.class);
    viewFromPicture = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTakePicture();
      }
    });
    view = Utils.findRequiredView(source, R.id.from_cancel, "field 'fromCancel' and method 'onCancelDialog'");
    target.fromCancel = Utils.castView(view, R.id.from_cancel, "field 'fromCancel'", Button.class);
    viewFromCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCancelDialog();
      }
    });
  }

  @Override
  public void unbind() {
    UpdateAvatarDialog target = this.target;
    // target is nulled on the first call, which is how a second unbind is detected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fromPhotoAlbum = null;
    target.fromPicture = null;
    target.fromCancel = null;

    // Removing the listeners stops clicks from reaching a dialog whose views have already been
    // released.
    viewFromPhotoAlbum.setOnClickListener(null);
    viewFromPhotoAlbum = null;
    viewFromPicture.setOnClickListener(null);
    viewFromPicture = null;
    viewFromCancel.setOnClickListener(null);
    viewFromCancel = null;
  }
}
