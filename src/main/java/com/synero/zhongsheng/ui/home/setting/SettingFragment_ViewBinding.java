/*
 * Connects SettingFragment's view fields to the views of a layout and wires two click handlers,
 * using ButterKnife's Utils lookups. The constructor finds each view by id in source, casts it to
 * the field's type and stores it on target. Two of those views also get a
 * DebouncingOnClickListener, and their View references are kept here so that unbind can detach
 * them. unbind must run once after construction: it nulls every field it set and clears both
 * listeners, and a second call throws IllegalStateException.
 */
package com.synero.zhongsheng.ui.home.setting;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class SettingFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled in. unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  private SettingFragment target;

  /**
   * Kept only so that unbind can remove the click listener set on the username view.
   */
  private View usernameView;

  private View avatarView;

  public SettingFragment_ViewBinding(final SettingFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an IllegalStateException that quotes the description string
    // when the id is absent or the view is not of the given class, so a layout lacking any of
    // these ids cannot bind.
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.mine_tv_tag, "field 'tvTag'", TextView.class);
    target.btnIsLogin = Utils.findRequiredViewAsType(source, R.id.mine_btn_is_login, "field 'btnIsLogin'", Button.class);
    target.btnLogout = Utils.findRequiredViewAsType(source, R.id.mine_btn_logout, "field 'btnLogout'", Button.class);
    target.btnClearCache = Utils.findRequiredViewAsType(source, R.id.mine_btn_clear_cache, "field 'btnClearCache'", ViewGroup.class);
    target.btnCheckUpdate = Utils.findRequiredViewAsType(source, R.id.mine_btn_check_update, "field 'btnCheckUpdate'", ViewGroup.class);
    target.btnBindTag = Utils.findRequiredViewAsType(source, R.id.mine_btn_bind_tag, "field 'btnBindTag'", ViewGroup.class);
    target.btnBindFold = Utils.findRequiredViewAsType(source, R.id.mine_btn_bind_fold, "field 'btnBindFold'", ViewGroup.class);
    target.btnDevice = Utils.findRequiredViewAsType(source, R.id.mine_btn_device_activity, "field 'btnDevice'", ViewGroup.class);
    // Looked up as a plain View first because the same object serves as the tvUsername field and
    // as a click source. The description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.mine_tv_username, "field 'tvUsername' and method 'updateAvadtar'");
    target.tvUsername = Utils.castView(view, R.id.mine_tv_username, "field 'tvUsername'", TextView.class);
    usernameView = view;
    // DebouncingOnClickListener drops clicks that arrive before its posted re-enable step runs, so
    // a fast double tap reaches updateAvadtar once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.updateAvadtar();
      }
    });
    target.btnFarmParams = Utils.findRequiredViewAsType(source, R.id.mine_btn_farm_params, "field 'btnFarmParams'", ViewGroup.class);
    target.btnSheepCategoryParams = Utils.findRequiredViewAsType(source, R.id.mine_btn_sheep_category_params, "field 'btnSheepCategoryParams'", ViewGroup.class);
    target.btnFarmCategory = Utils.findRequiredViewAsType(source, R.id.mine_btn_farm_category, "field 'btnFarmCategory'", ViewGroup.class);
    // Same pattern as the username view: the avatar image is both a field and a click source
    // routed to updateAvatar.
    view = Utils.findRequiredView(source, R.id.user_avatar_iv, "field 'userAvatarIv' and method 'updateAvatar'");
    target.userAvatarIv = Utils.castView(view, R.id.user_avatar_iv, "field 'userAvatarIv'", ImageView.class);
    avatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.updateAvatar();
      }
    });
    target.personalLayout = Utils.findRequiredViewAsType(source, R.id.personal_layout, "field 'personalLayout'", LinearLayout.class);
    target.updatePsdLayout = Utils.findRequiredViewAsType(source, R.id.mine_btn_update_psd, "field 'updatePsdLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SettingFragment target = this.target;
    // Copying target into a local and nulling the field first makes a second unbind fail fast
    // instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTag = null;
    target.btnIsLogin = null;
    target.btnLogout = null;
    target.btnClearCache = null;
    target.btnCheckUpdate = null;
    target.btnBindTag = null;
    target.btnBindFold = null;
    target.btnDevice = null;
    target.tvUsername = null;
    target.btnFarmParams = null;
    target.btnSheepCategoryParams = null;
    target.btnFarmCategory = null;
    target.userAvatarIv = null;
    target.personalLayout = null;
    target.updatePsdLayout = null;

    // Listeners are removed before the View references are dropped, so the views no longer hold
    // the anonymous listeners that capture target.
    usernameView.setOnClickListener(null);
    usernameView = null;
    avatarView.setOnClickListener(null);
    avatarView = null;
  }
}
