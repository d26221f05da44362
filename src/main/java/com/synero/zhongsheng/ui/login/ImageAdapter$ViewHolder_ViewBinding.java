/*
 * Binds and clears the two views of an ImageAdapter.ViewHolder. The constructor finds the
 * description text view and the image view in the item view and stores them on the holder. unbind
 * sets both fields and its own target back to null, so a second call throws IllegalStateException.
 */
package com.synero.zhongsheng.ui.login;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class ImageAdapter$ViewHolder_ViewBinding implements Unbinder {
   private ImageAdapter.ViewHolder target;

   public ImageAdapter$ViewHolder_ViewBinding(ImageAdapter.ViewHolder target, View source) {
      this.target = target;
      target.iamgeDesTv = Utils.findRequiredViewAsType(source, R.id.iamge_des_tv, "field 'iamgeDesTv'", TextView.class);
      target.imageView2 = Utils.findRequiredViewAsType(source, R.id.imageView2, "field 'imageView2'", ImageView.class);
   }

   @Override
   public void unbind() {
      ImageAdapter.ViewHolder target = this.target;
      if (target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         this.target = null;
         target.iamgeDesTv = null;
         target.imageView2 = null;
      }
   }
}
