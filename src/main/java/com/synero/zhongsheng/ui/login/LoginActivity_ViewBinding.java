/*
 * Connects LoginActivity's eight view fields to their views. The constructor finds each view by id
 * in the source view, checks its class and assigns it to the activity. unbind sets every field and
 * its own target back to null. A second unbind finds no target and throws IllegalStateException,
 * so each binding can be cleared only once.
 */
package com.synero.zhongsheng.ui.login;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.BaseEditText;
import com.junmu.zy.R;

public class LoginActivity_ViewBinding implements Unbinder {
   private LoginActivity target;

   public LoginActivity_ViewBinding(LoginActivity target, View source) {
      this.target = target;
      // findRequiredViewAsType fails when the id is not in the layout or the view has another
      // class; the quoted field name appears in that error message.
      target.mUsernameView = Utils.findRequiredViewAsType(source, R.id.login_username, "field 'mUsernameView'", BaseEditText.class);
      target.mPasswordView = Utils.findRequiredViewAsType(source, R.id.login_password, "field 'mPasswordView'", BaseEditText.class);
      target.btnSignIn = Utils.findRequiredViewAsType(source, R.id.login_sign_in_button, "field 'btnSignIn'", Button.class);
      target.emailLoginForm = Utils.findRequiredViewAsType(source, R.id.email_login_form, "field 'emailLoginForm'", LinearLayout.class);
      target.desVersion = Utils.findRequiredViewAsType(source, R.id.des_version, "field 'desVersion'", TextView.class);
      target.loginLogoIv = Utils.findRequiredViewAsType(source, R.id.login_logo_iv, "field 'loginLogoIv'", ImageView.class);
      target.psdVisibility = Utils.findRequiredViewAsType(source, R.id.psd_visibility, "field 'psdVisibility'", CheckBox.class);
      target.registerTagTv = Utils.findRequiredViewAsType(source, R.id.register_tag_tv, "field 'registerTagTv'", TextView.class);
   }

   @Override
   public void unbind() {
      LoginActivity target = this.target;
      if (target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         this.target = null;
         target.mUsernameView = null;
         target.mPasswordView = null;
         target.btnSignIn = null;
         target.emailLoginForm = null;
         target.desVersion = null;
         target.loginLogoIv = null;
         target.psdVisibility = null;
         target.registerTagTv = null;
      }
   }
}
