/*
 * Runs the login screen. initData clears any stored session. initUI checks for an app update,
 * sizes the form and restores the last saved username. The sign-in button or the password field's
 * editor action runs attemptLogin, which checks the fields and sends username and password through
 * HttpMethods with a progress subscriber. On success loginListener copies the server result onto
 * the User, saves the username and type to preferences, hands the user, car message and matched
 * permissions to LoginUtils and opens the home page. Known error codes mark the matching field.
 * The static logoutAndShowLogin lets the current activity drop the session and return here.
 */
package com.synero.zhongsheng.ui.login;

import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.App;
import com.synero.zhongsheng.AppManager;
import com.synero.zhongsheng.base.BaseActivity;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.Permission;
import com.synero.zhongsheng.model.User;
import com.synero.zhongsheng.model.carmanagement.V2CarMassageVo;
import com.synero.zhongsheng.model.other.CodeQuickVo;
import com.synero.zhongsheng.model.other.LoginResult;
import com.synero.zhongsheng.p_whole.ui.home.HomePageActivity;
import com.synero.zhongsheng.util.AppUpdateUtil;
import com.synero.zhongsheng.util.LogUtils;
import com.synero.zhongsheng.util.LoginUtils;
import com.synero.zhongsheng.util.ScreenUtil;
import com.synero.zhongsheng.util.StringUtils;
import com.synero.zhongsheng.util.SystemUtils;
import com.synero.zhongsheng.view.BaseEditText;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.List;

public class LoginActivity extends BaseActivity {

    @BindView(R.id.login_username)
    BaseEditText mUsernameView;
    @BindView(R.id.login_password)
    BaseEditText mPasswordView;
    @BindView(R.id.login_sign_in_button)
    Button btnSignIn;
    @BindView(R.id.email_login_form)
    LinearLayout emailLoginForm;
    @BindView(R.id.des_version)
    TextView desVersion;
    @BindView(R.id.login_logo_iv)
    ImageView loginLogoIv;
    @BindView(R.id.psd_visibility)
    CheckBox psdVisibility;
    @BindView(R.id.register_tag_tv)
    TextView registerTagTv;

    /**
     * Built in initComponent and wrapped in a new ProgressSubscriber on every login request, so it
     * must exist before attemptLogin runs.
     */
    private SubscriberOnNextListener<LoginResult> loginListener;

    @Override
    public int getContentViewId() {
        return R.layout.activity_login;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The @BindView fields above stay null until this bind runs.
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        //清空缓存的数据

        LoginUtils.logout(getApplicationContext());
    }

    @Override
    public void initUI() {
        // The request string carries the installed version code, e.g. "version=12".
        AppUpdateUtil.check(context, this, "version=" + SystemUtils.getVersionCode(context), false);//检测版本更新
        desVersion.setText("智羊");

        // The cast requires the form's parent to be a RelativeLayout, otherwise it throws
        // ClassCastException. The width becomes 80% of the screen, e.g. 864 px on a 1080 px
        // screen.
        RelativeLayout.LayoutParams logoParams = (RelativeLayout.LayoutParams) emailLoginForm.getLayoutParams();
        logoParams.width = (int) (ScreenUtil.getScreenWidth(context.getApplicationContext()) * 0.8);
        logoParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        emailLoginForm.setLayoutParams(logoParams);

        // Prefills the username that onNext saves after a successful login; if no username was
        // saved the field is left as it is.
        String username = App.preferences.getString("username", "");
        if (!TextUtils.isEmpty(username)) {
            mUsernameView.setText(username);
        }
        // setFlags replaces all paint flags with the underline flag alone, so any other flags the
        // paint had are cleared.
        registerTagTv.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);

    }

    @Override
    public void initComponent() {
        //注册
        registerTagTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               startActivity(RegisterActivity.class);
            }
        });
        loginListener = new SubscriberOnNextListener<LoginResult>() {
            @Override
            public void onNext(LoginResult loginResult) {
                LogUtils.d(loginResult.toString());
                //登陆成功，跳转到主界面
                User user = loginResult.getUser();
                // loginResult.getUser() must be non-null here. The lines that follow copy the
                // remaining login fields onto that same User before it is stored.
                user.setIdWithName(loginResult.getIdWithName());
                user.setIdWithNameType(loginResult.getIdWithNameType());
                // commit() writes synchronously; this saved username is what initUI restores on
                // the next visit.
                App.preferences.edit().putString("username", user.getUsername()).commit();
                App.preferences.edit().putInt("nowIdWithNameType", loginResult.getNowIdWithNameType()).commit();
                user.setPosition(loginResult.getPosition());
                user.setFarmName(loginResult.getFarmName());
                user.setFarmCode(loginResult.getFarmCode());
                user.setFarmType(loginResult.getFarmType());
                user.setCompanyName(loginResult.getCompanyName());
                user.setCompanyId(loginResult.getCompanyId());
                user.setSheepCodeIsAutomaticAdd(loginResult.getSheepCodeIsAutomaticAdd());
                user.setHardwareCodeScannerList(loginResult.getHardwareCodeScannerList());

                // Area, quick-code list and default message are copied only when present, so a
                // missing one leaves that User field unchanged.
                if (loginResult.getArea() != null) {
                    user.setAreaId(loginResult.getArea().getAreaId());
                    user.setAreaName(loginResult.getArea().getAreaName());
                }
                if (loginResult.getCodeQuickList() != null) {
                    List<String> codeFarmList = new ArrayList<>();
                    List<String> codeQuickList = new ArrayList<>();
                    for (CodeQuickVo codeQuickVo : loginResult.getCodeQuickList()) {
                        // Type 0 codes go to codeQuickList and type 1 codes to codeFarmList; any
                        // other type is dropped. E.g. types [0, 1, 2] give one entry in each list.
                        if (codeQuickVo.getType() == 0) {
                            codeQuickList.add(codeQuickVo.getCode());
                        } else if (codeQuickVo.getType() == 1) {
                            codeFarmList.add(codeQuickVo.getCode());

                        }
                    }
                    user.setCodeQuickList(codeQuickList);
                    user.setCodeFarmList(codeFarmList);
                }
                user.setKeyBoardSwitch(loginResult.isKeyBoardSwitch());
                if (loginResult.getV2DefaultMassageVo() != null) {
                    user.setV2DefaultMassageVo(loginResult.getV2DefaultMassageVo());
                }
                V2CarMassageVo v2CarMassageVo = loginResult.getV2CarMassageVo();
                // The User's password is set from the result's getCode, not from the text typed
                // into the form.
                user.setPassword(loginResult.getCode());
                // login receives the fully populated user, so every setter above must run first.
                LoginUtils.login(user);
                LoginUtils.setCarMessage(v2CarMassageVo);

                List<Permission> permissionList = loginResult.getPermissionList();
                List<ApiPermission> permissionList1 = new ArrayList<>();
                // Keeps each ApiPermission whose code equals a returned permission value, in enum
                // order, and a repeated value adds the same constant again. A null or empty list
                // leaves the result empty, and updatePermission is still called with that empty
                // list.
                if (permissionList != null && permissionList.size() > 0) {
                    for (ApiPermission ap : ApiPermission.values()) {
                        for (Permission permission : permissionList) {
                            if (StringUtils.equals(ap.getCode(), permission.getPermissionValue())) {
                                permissionList1.add(ap);
                            }
                        }
                    }
                }
                LoginUtils.updatePermission(permissionList1);

                showToast("登陆成功");
                if (user.getPosition() != null && user.getPosition() == 2) {
                } else if (user.getPosition() != null && user.getPosition() == 0) {
                }
                // Opens the home page through startActivityFinish, then dismisses the progress
                // dialog.
                startActivityFinish(HomePageActivity.class);
                dismissProgressDialog();
            }

            @Override
            public void onError(ApiException e) {
                // Codes 10106 and 10105 put an error on the username field, and 10104 puts one on
                // the password field; each focuses that field. Any other code shows the
                // exception's message as a toast.
                switch (e.code) {
                    case 10106:
                        mUsernameView.setError(getString(R.string.error_no_such_username));
                        mUsernameView.requestFocus();
                        break;
                    case 10104:
                        mPasswordView.setError(getString(R.string.error_incorrect_password));
                        mPasswordView.requestFocus();
                        break;
                    case 10105:
                        mUsernameView.setError(getString(R.string.error_locked_account));
                        mUsernameView.requestFocus();
                        break;
                    default:
                        showToast(e.message);
                        break;
                }
            }
        };

        mPasswordView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int id, KeyEvent keyEvent) {
                // Starts a login on action id 3000 or on IME_NULL (e.g. a hardware Enter key);
                // returning true consumes the event.
                if (id == 3000 || id == EditorInfo.IME_NULL) {
                    attemptLogin();
                    return true;
                }
                return false;
            }
        });

        btnSignIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                attemptLogin();

            }
        });

        psdVisibility.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The argument is the negation of the checked state: when the box is checked the
                // text shows plainly through HideReturnsTransformationMethod, and when unchecked
                // it is masked.
                setPasswordVisible(!psdVisibility.isChecked());
            }
        });
    }


    private void attemptLogin() {

        // Reset errors.
        mUsernameView.setError(null);
        // Clears errors from the previous attempt so only current problems show.
        mPasswordView.setError(null);

        // Store values at the time of the login attempt.
        String username = mUsernameView.getText().toString();
        String password = mPasswordView.getText().toString();

        boolean cancel = false;
        // The username check runs after the password check and overwrites focusView, so when both
        // fields fail the username field gets focus.
        View focusView = null;

        // Check for a valid password.
        if (TextUtils.isEmpty(password) || !isPasswordValid(password)) {
            mPasswordView.setError(getString(R.string.error_invalid_password));
            focusView = mPasswordView;
            cancel = true;
        }

        // Check for a valid username address.
        if (TextUtils.isEmpty(username)) {
            mUsernameView.setError(getString(R.string.error_field_required));
            focusView = mUsernameView;
            cancel = true;
        } else if (!isUsernameValid(username)) {
            mUsernameView.setError(getString(R.string.error_invalid_username));
            focusView = mUsernameView;
            cancel = true;
        }

        // With no error the request goes out with a ProgressSubscriber around loginListener; its
        // result arrives in the onNext or onError above.
        if (cancel) {
            // There was an error; don't attempt login and focus the first
            // form field with an error.
            focusView.requestFocus();
        } else {
            //请求登陆
            HttpMethods.getInstance().login(username, password, new ProgressSubscriber<>(loginListener, this));
        }
    }

    private boolean isUsernameValid(String email) {
        //TODO: Replace this with your own logic
        return true;
    }

    private boolean isPasswordValid(String password) {
        //TODO: Replace this with your own logic
        return true;
    }


    // 用户输入的密码是否可见
    private void setPasswordVisible(boolean visible) {
        // mPasswordView is set to null in onDestroy; this check stops a later call from throwing.
        if (mPasswordView != null) {
            ((EditText) mPasswordView).setTransformationMethod(visible ?
                    PasswordTransformationMethod.getInstance() :
                    HideReturnsTransformationMethod.getInstance());
        }
    }

    public static void logoutAndShowLogin() {
        BaseActivity currentActivity = AppManager.getInstance().currentActivity();
        // Does nothing when no activity is tracked or when the current one is already
        // LoginActivity, so repeated calls don't stack login screens. The two classes are compared
        // by simple name.
        if (null != currentActivity && null != currentActivity) {
            if (!LoginActivity.class.getSimpleName().equals(currentActivity.getClass().getSimpleName())) {
                LogUtils.d("需要登陆");
                // The session is cleared and the other tracked activities are finished before the
                // current activity opens LoginActivity through startActivityFinish.
                LoginUtils.logout(currentActivity);
                AppManager.getInstance().finishAllActivitiesExcept(currentActivity);
                currentActivity.startActivityFinish(LoginActivity.class);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Detaches the editor listeners and drops the view references before the superclass
        // teardown runs.
        if (mUsernameView != null) {
            mUsernameView.setOnEditorActionListener(null);
            mUsernameView = null;
        }

        if (mPasswordView != null) {
            ((EditText) mPasswordView).setOnEditorActionListener(null);
            mPasswordView = null;
        }

        super.onDestroy();
    }

    @Override
    public void showBackButton() {

    }
}
