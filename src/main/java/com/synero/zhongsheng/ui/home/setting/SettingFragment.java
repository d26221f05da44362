/*
 * Fills the user header (name, position, avatar) from LoginUtils and shows either the login or the
 * logout button. It does this again in initUI and on every resume, so changes made on other
 * screens appear on return. Each settings row checks its ApiPermission before opening its screen;
 * changing the password needs no permission. The cache row deletes the app's cache directory, the
 * update row calls AppUpdateUtil with the version code and user ID, and logout calls the server
 * and then logs out locally. avatarDialog is built in initUI and shown by updateAvatar.
 */
package com.synero.zhongsheng.ui.home.setting;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.synero.zhongsheng.App;
import com.synero.zhongsheng.base.BaseFragment;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.User;
import com.synero.zhongsheng.p_whole.ui.PersonalMessageActivity;
import com.synero.zhongsheng.ui.bind.BindFoldActivity;
import com.synero.zhongsheng.ui.bind.BindTagActivity;
import com.synero.zhongsheng.ui.login.LoginActivity;
import com.synero.zhongsheng.util.AppUpdateUtil;
import com.synero.zhongsheng.util.LoginUtils;
import com.synero.zhongsheng.util.SystemUtils;
import com.synero.zhongsheng.util.glideutil.GlideCircleTransform;
import com.junmu.zy.R;

import java.io.File;
import java.io.IOException;

import org.apache.commons.io.FileUtils;

/**
 * 我的：用户信息与设置入口。
 * Each row opens its settings screen with the same tag and title a home tile passes.
 */
public class SettingFragment extends BaseFragment {

    @BindView(R.id.mine_tv_tag)
    TextView tvTag;
    @BindView(R.id.mine_btn_is_login)
    Button btnIsLogin;
    @BindView(R.id.mine_btn_logout)
    Button btnLogout;
    @BindView(R.id.mine_btn_clear_cache)
    ViewGroup btnClearCache;
    @BindView(R.id.mine_btn_check_update)
    ViewGroup btnCheckUpdate;
    @BindView(R.id.mine_btn_bind_tag)
    ViewGroup btnBindTag;
    @BindView(R.id.mine_btn_bind_fold)
    ViewGroup btnBindFold;
    @BindView(R.id.mine_btn_device_activity)
    ViewGroup btnDevice;
    @BindView(R.id.mine_tv_username)
    TextView tvUsername;
    @BindView(R.id.mine_btn_farm_params)
    ViewGroup btnFarmParams;
    @BindView(R.id.mine_btn_sheep_category_params)
    ViewGroup btnSheepCategoryParams;
    @BindView(R.id.mine_btn_farm_category)
    ViewGroup btnFarmCategory;
    @BindView(R.id.user_avatar_iv)
    ImageView userAvatarIv;
    @BindView(R.id.personal_layout)
    LinearLayout personalLayout;
    @BindView(R.id.mine_btn_update_psd)
    RelativeLayout updatePsdLayout;

    /**
     * Created in initUI; it stays null until then, which updateAvatar checks.
     */
    private UpdateAvatarDialog avatarDialog;

    @Override
    public int getContentViewId() {
        return R.layout.setting_fragment;
    }

    @Override
    public void initUI() {
        avatarDialog = new UpdateAvatarDialog();
        // The host screen picks and uploads the photo when it can.
        if (getActivity() instanceof UpdateAvatarDialog.UpdateAvatarDilaogListener) {
            avatarDialog.setListener((UpdateAvatarDialog.UpdateAvatarDilaogListener) getActivity());
        }
        showUser();
    }

    @Override
    public void initData() {
    }

    @Override
    public void initComponent() {
        // All click handlers are attached here. Permission rows go through openSetting, which
        // checks the permission on each click rather than hiding the row.
        btnIsLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Acts only while logged out; showUser hides this button once a user is present.
                if (!LoginUtils.isLogging()) {
                    startActivity(createIntent(LoginActivity.class));
                }
            }
        });
        btnLogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                logout();
            }
        });
        btnClearCache.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearCache();
            }
        });
        btnCheckUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For version code 12 and user ID u1 the query is version=12&userId=u1; with no
                // user it is just version=12.
                User user = LoginUtils.getUser();
                AppUpdateUtil.check(context, getActivity(), "version=" + SystemUtils.getVersionCode(context)
                        + (user == null ? "" : "&userId=" + user.getUserId()), true);
            }
        });
        btnBindTag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openSetting(BindTagActivity.class, ApiPermission.BIND_TAG);
            }
        });
        btnBindFold.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The fold row is gated by BIND_EGOPHONY, and that constant's code and name go to
                // BindFoldActivity.
                openSetting(BindFoldActivity.class, ApiPermission.BIND_EGOPHONY);
            }
        });
        btnFarmParams.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openSetting(FarmParamsSettingsActivity.class, ApiPermission.SETTING_FARM_PARAM);
            }
        });
        btnSheepCategoryParams.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openSetting(SheepCategoryParamsSettingsActivity.class, ApiPermission.SETTING_SHEEP_CATEGORY_PARAM);
            }
        });
        btnFarmCategory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openSetting(SheepCategorySettingActivity.class, ApiPermission.SETTING_FARM_CATEGORY);
            }
        });
        updatePsdLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens directly, with no permission check and no tag or title extras.
                startActivity(createIntent(UpdatePasswordActivity.class));
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the header each time the fragment resumes, for instance after returning from
        // the login screen opened above.
        showUser();
    }

    private void showUser() {
        // Returns while the views are not bound yet, since both initUI and onResume call this.
        if (tvUsername == null) {
            return;
        }
        User user = LoginUtils.getUser();
        // Logged out: placeholder name and icon, empty position, and only the login button
        // visible.
        if (user == null) {
            tvUsername.setText("未登录");
            tvTag.setText("");
            btnIsLogin.setVisibility(View.VISIBLE);
            btnLogout.setVisibility(View.GONE);
            userAvatarIv.setImageResource(R.drawable.ic_person_black_30dp);
            return;
        }
        tvUsername.setText(user.getRealname());
        // The position text is empty when LoginUtils has no position type.
        tvTag.setText(LoginUtils.getPositionType() == null ? "" : LoginUtils.getPositionType().getPositionName());
        btnIsLogin.setVisibility(View.GONE);
        btnLogout.setVisibility(View.VISIBLE);
        // An empty or null avatar URL shows the default icon instead of starting a Glide request.
        if (TextUtils.isEmpty(user.getAvatar())) {
            userAvatarIv.setImageResource(R.drawable.ic_person_black_30dp);
        } else {
            // Glide is given the application context, so the request follows the application's
            // lifecycle rather than this fragment's; the circle transform crops the image round.
            Glide.with(context.getApplicationContext()).load(user.getAvatar())
                    .transform(new GlideCircleTransform(context.getApplicationContext()))
                    .into(userAvatarIv);
        }
    }

    /**
     * Opens a settings screen only when the user holds its permission.
     */
    private void openSetting(Class<?> cls, ApiPermission permission) {
        // Checks the user's permission codes for this row; without the permission the user gets a
        // toast and nothing opens.
        if (!ApiPermission.hasPermissionCode(permission.getCode())) {
            showToast("暂无此权限！");
            return;
        }
        Intent intent = createIntent(cls);
        intent.putExtra("tag", permission.getCode());
        intent.putExtra("title", permission.getDisplayName());
        startActivity(intent);
    }

    private void clearCache() {
        File cacheFile = App.getInstance().getCacheDir();
        // When the cache directory does not exist, nothing happens and no toast appears.
        if (cacheFile.exists()) {
            try {
                // Deletes the directory recursively, itself included; an IOException partway can
                // leave some files behind and shows the failure toast.
                FileUtils.deleteDirectory(cacheFile);
                showToast("清除缓存成功");
            } catch (IOException e) {
                e.printStackTrace();
                showToast("清除缓存失败");
            }
        }
    }

    private void logout() {
        // The local logout happens whether the server call succeeds or fails.
        HttpMethods.getInstance().logout(new ProgressSubscriber<>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String result) {
                showToast("退出登陆");
                LoginActivity.logoutAndShowLogin();
            }

            @Override
            public void onError(ApiException e) {
                showToast("退出登陆");
                LoginActivity.logoutAndShowLogin();
            }
        }, context));
    }

    /**
     * 点击用户名：个人信息
     */
    public void updateAvadtar() {
        // Opens PersonalMessageActivity with no extras.
        startActivity(createIntent(PersonalMessageActivity.class));
    }

    /**
     * 点击头像：更换头像
     */
    public void updateAvatar() {
        // avatarDialog is null before initUI, so a call that early does nothing.
        if (avatarDialog != null) {
            avatarDialog.show(getFragmentManager(), "updateAvatar");
        }
    }
}
