/*
 * Runs the driver login screen. It shows one of two layouts: an editable phone field on first
 * login, or the saved number on a returning login. Login is blocked until the agreement box is
 * ticked. The number is then checked, and the view model is asked either to log in directly or to
 * send a code. The screen also starts WeChat authorization through the app-wide API and turns the
 * agreement text into two links that open WebViewActivity. It can build a bottom dialog that lists
 * the installed map apps for navigation. The click handlers share the isFirst, isCheck and phone
 * fields. The login path shows the loading dialog that init creates.
 */
package com.dallero.netcar.driver.ui.activity.login;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Color;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.dallero.netcar.driver.R;
import com.dallero.netcar.driver.app.MyApplication;
import com.dallero.netcar.driver.bean.NavBean;
import com.dallero.netcar.driver.custom.LoadingDialog;
import com.dallero.netcar.driver.databinding.ActivityLoginLayoutBinding;
import com.dallero.netcar.driver.ui.activity.WebViewActivity;
import com.dallero.netcar.driver.ui.activity.order.IntercityCompletedActivity;
import com.dallero.netcar.driver.ui.base.BaseActivity;
import com.dallero.netcar.driver.utils.DataUtils;
import com.dallero.netcar.driver.utils.MapUtils;
import com.dallero.netcar.driver.utils.SPUtils;
import com.dallero.netcar.driver.utils.ToastUtil;
import com.dallero.netcar.driver.utils.Utils;
import com.dallero.netcar.driver.vm.login.LoginViewModel;
import com.dallero.netcar.driver.weiget.BottomDialogView;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.util.ArrayList;
import java.util.List;

public class LoginActivity extends BaseActivity<LoginViewModel, ActivityLoginLayoutBinding> implements View.OnClickListener {

    /**
     * Created in init and shown when a login or code request starts; nothing in this class
     * dismisses it.
     */
    public LoadingDialog dialog;
    /**
     * Agreement acceptance, seeded from the stored isAgree preference and flipped by each tap on
     * check_have; the login button is refused while it is false.
     */
    private boolean isCheck = false;
    /**
     * True means the editable phone field is in use. init derives it from whether a phone is
     * saved, tvChange sets it to true, and nothing here sets it back to false.
     */
    private boolean isFirst = false;//第一次登陆
    /**
     * Starts as the saved number and is replaced by the typed number once a first-login number
     * passes validation.
     */
    public String phone;
    /**
     * Kept as a field so selectNav can dismiss the dialog that initNav built.
     */
    private BottomDialogView bottomDialogView;//导航方式选择弹窗

    @Override
    public LoginViewModel createView() {
        return ViewModelProviders.of(this).get(LoginViewModel.class);
    }

    @Override
    public ActivityLoginLayoutBinding createViewDataBinding() {
        return DataBindingUtil.setContentView(this, R.layout.activity_login_layout);
    }

    @Override
    public void init() {
        dialog = new LoadingDialog.Builder(this)
                .setShowMessage(false)
                .setCancelable(true)
                .setCancelOutside(false)
                .create();

        // TextUtils.isEmpty treats both null and "" as empty, so a missing preference also counts
        // as a first login.
        phone = SPUtils.getString(this, SPUtils.PHONE);
        if (TextUtils.isEmpty(phone)) {
            isFirst = true;
        } else {
            isFirst = false;
        }
        // The first-login button starts grey because the phone field is still empty. The returning
        // layout starts red because the saved number is already filled in.
        if (isFirst) {
            getDataBinding().lineFirst.setVisibility(View.VISIBLE);
            getDataBinding().lineAgain.setVisibility(View.GONE);
            getDataBinding().login.setBackground(getDrawable(R.drawable.shape_aaaaaa_8));
        } else {
            getDataBinding().tvPhone.setText(phone);
            getDataBinding().lineFirst.setVisibility(View.GONE);
            getDataBinding().lineAgain.setVisibility(View.VISIBLE);
            getDataBinding().login.setBackground(getDrawable(R.drawable.shape_ff3e39_8));
        }
        // Only the selected image is set here; when the preference is false the checkbox keeps the
        // image from the layout.
        isCheck = SPUtils.getBoolean(this, SPUtils.isAgree);
        if (isCheck) {
            getDataBinding().check.setBackgroundResource(R.mipmap.login_select);
        }
        getDataBinding().phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                // Exactly 11 characters turns the button red; 10 or 12 turn it grey. This is only
                // a visual cue, since the click handler still validates with Utils.isMobile
                // whatever the length.
                if (s.length() == 11) {
                    getDataBinding().login.setBackground(getDrawable(R.drawable.shape_ff3e39_8));
                } else {
                    getDataBinding().login.setBackground(getDrawable(R.drawable.shape_aaaaaa_8));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public void setViewData() {
        // Counting from zero, characters 7 to 14 are 《用户服务协议》, so span end 15 is exclusive. The
        // second span starts at 16, the newline, and runs to the end to cover the second bracketed
        // title.
        SpannableStringBuilder builder = new SpannableStringBuilder("登录即表示同意《用户服务协议》和\n《司机端个人信息处理规则》");
        builder.setSpan(new TextAgreementClick(), 7, 15, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new TextPrivacyClick(), 16, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod is what routes taps to ClickableSpan.onClick; the transparent
        // highlight stops the tapped span being painted with a selection colour.
        getDataBinding().agreement.setMovementMethod(LinkMovementMethod.getInstance());
        getDataBinding().agreement.setHighlightColor(Color.parseColor("#00000000"));
        getDataBinding().agreement.setText(builder);
    }

    @Override
    public void initListener() {
        getDataBinding().ivLoginWX.setOnClickListener(this);
        getDataBinding().login.setOnClickListener(this);
        getDataBinding().checkHave.setOnClickListener(this);
        getDataBinding().tvChange.setOnClickListener(this);
        getDataBinding().logo.setOnClickListener(this);
    }

    public void onClick(View v) {
        switch (v.getId()) {
            //同意协议
            case R.id.check_have:
                isCheck = !isCheck;
                if (isCheck) {
                    getDataBinding().check.setBackgroundResource(R.mipmap.login_select);
                } else {
                    getDataBinding().check.setBackgroundResource(R.mipmap.login_unselect);
                }
                break;
            //微信登录
            case R.id.ivLoginWX:
                // Install check first; sending the auth request without WeChat installed would get
                // no response, so the user is told to install it instead.
                if (!MyApplication.api.isWXAppInstalled()) {
                    Toast.makeText(this, "请先安装微信", Toast.LENGTH_SHORT).show();
                } else {
                    // snsapi_userinfo asks for user-info authorization; the state value comes back
                    // with the authorization response so its handler can match it.
                    SendAuth.Req req = new SendAuth.Req();
                    req.scope = "snsapi_userinfo";
                    req.state = "wechat_login";
                    MyApplication.api.sendReq(req);
                }
                break;
            //登录
            case R.id.login:
                // The agreement gate runs before any phone validation, so an unticked box always
                // wins over an empty number.
                if (!isCheck) {
                    ToastUtil.showShortToast("请您阅读并同意下方协议");
                    return;
                }
                // Only the visible field is validated. An empty field and a malformed number give
                // different toasts, and either one returns before the loading dialog is shown.
                if (isFirst) {
                    if ("".equals(getDataBinding().phone.getText().toString())) {
                        ToastUtil.showShortToast("请输入手机号");
                        return;
                    } else if (!Utils.isMobile(getDataBinding().phone.getText().toString())) {
                        ToastUtil.showShortToast("请输入正确的手机号");
                        return;
                    }
                    phone = getDataBinding().phone.getText().toString();
                } else {
                    if ("".equals(getDataBinding().tvPhone.getText().toString())) {
                        ToastUtil.showShortToast("请输入手机号");
                        return;
                    } else if (!Utils.isMobile(getDataBinding().tvPhone.getText().toString())) {
                        ToastUtil.showShortToast("请输入正确的手机号");
                        return;
                    }
                }
                // The spinner is shown before the request so the user sees progress while the view
                // model works.
                dialog.show();
                String setPhone = "";
                // Reads the number again from the same field that was just validated.
                if (isFirst) {
                    setPhone = getDataBinding().phone.getText().toString();
                } else {
                    setPhone = getDataBinding().tvPhone.getText().toString();
                }
                //这两个号码直接登录，不发送验证码
                if (setPhone.equals("15500000002") || setPhone.equals("15500000003")) {
                    getView().login(setPhone);
                } else {
                    getView().sendCode(setPhone);
                }

                break;
            case R.id.logo:
                // Only in debuggable builds, a tap on the logo opens the navigation dialog with an
                // empty NavBean and starts IntercityCompletedActivity.
                if ((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
                    initNav(new NavBean());
                    Intent intent9 = new Intent(this, IntercityCompletedActivity.class);
                    startActivity(intent9);
                }
                break;
            case R.id.tvChange:
                // Switches to the editable field. The button goes grey even if the field already
                // holds text, until the next text change repaints it.
                isFirst = true;
                getDataBinding().lineFirst.setVisibility(View.VISIBLE);
                getDataBinding().lineAgain.setVisibility(View.GONE);
                getDataBinding().login.setBackground(getDrawable(R.drawable.shape_aaaaaa_8));
                break;
        }
    }


    /**
     * Builds a dialog with three fixed rows and fills them, in order, with the names of the
     * installed map apps. Each row passes its label to selectNav.
     */
    public void initNav(NavBean navBean) {
        View view = View.inflate(this, R.layout.dialog_select_mavi_layout, null);
        // The dialog is created before the emptiness check, so when no map app is installed the
        // method returns without ever showing it.
        bottomDialogView = new BottomDialogView(this, view);
        LinearLayout lineOne = view.findViewById(R.id.lineOne);
        LinearLayout lineTwo = view.findViewById(R.id.lineTwo);
        LinearLayout lineThree = view.findViewById(R.id.lineThree);
        final TextView tvNameOne = view.findViewById(R.id.tvNameOne);
        final TextView tvNameTwo = view.findViewById(R.id.tvNameTwo);
        final TextView tvNameThree = view.findViewById(R.id.tvNameThree);
        View viewOne = view.findViewById(R.id.viewOne);
        View viewTwo = view.findViewById(R.id.viewTwo);
        //1 高德，2 百度，3 腾讯
        List<Integer> listMavi = new ArrayList<>();
        // The order of these checks fixes the slot order: 1 before 2 before 3.
        if (MapUtils.isGdMapInstalled()) {
            listMavi.add(1);
        }
        if (MapUtils.isBaiduMapInstalled()) {
            listMavi.add(2);
        }
        if (MapUtils.isTencentMapInstalled()) {
            listMavi.add(3);
        }
        if (DataUtils.isListEmpty(listMavi)) {
            ToastUtil.showText("该导航需要地图支持，请安装高德，百度，腾讯其中一种");
            return;
        }

        // The list size decides which rows and dividers show. For example, with only Baidu and
        // Tencent installed the size is 2, so rows one and two and viewOne show while row three
        // and viewTwo hide.
        switch (listMavi.size()) {
            case 1:
                viewOne.setVisibility(View.GONE);
                viewTwo.setVisibility(View.GONE);
                lineTwo.setVisibility(View.GONE);
                lineThree.setVisibility(View.GONE);
                break;
            case 2:
                viewOne.setVisibility(View.VISIBLE);
                viewTwo.setVisibility(View.GONE);
                lineTwo.setVisibility(View.VISIBLE);
                lineThree.setVisibility(View.GONE);
                break;
            case 3:
                viewOne.setVisibility(View.VISIBLE);
                viewTwo.setVisibility(View.VISIBLE);
                lineTwo.setVisibility(View.VISIBLE);
                lineThree.setVisibility(View.VISIBLE);
                break;
        }
        TextView[] tvNames = {tvNameOne, tvNameTwo, tvNameThree};
        // Slot i gets the name for listMavi[i]. With [2, 3], slot one reads 百度地图 and slot two
        // reads 腾讯地图, so a row always opens the app whose name it displays.
        for (int i = 0; i < listMavi.size(); i++) {
            Integer integer = listMavi.get(i);
            if (integer == 1) {
                tvNames[i].setText("高德地图");
            } else {
                if (integer == 2) {
                    tvNames[i].setText("百度地图");
                } else {
                    if (integer == 3) {
                        tvNames[i].setText("腾讯地图");
                    }
                }
            }
        }

        // The row's label text, not its position, is the key that selectNav matches on.
        lineOne.setOnClickListener(v -> {
            selectNav(tvNameOne.getText().toString(), navBean);
        });

        lineTwo.setOnClickListener(v -> {
            selectNav(tvNameTwo.getText().toString(), navBean);
        });
        lineThree.setOnClickListener(v -> {
            selectNav(tvNameThree.getText().toString(), navBean);
        });
        view.findViewById(R.id.cancel).setOnClickListener(v -> bottomDialogView.dismiss());
        bottomDialogView.show();
    }

    /**
     * Matches the name against the three labels written by initNav. Each match launches that map
     * with the same six NavBean values: start latitude, longitude and address, then end latitude,
     * longitude and address. Any other text launches nothing but still closes the dialog.
     */
    private void selectNav(String name, NavBean bean) {
        if (TextUtils.equals(name, "高德地图")) {
            MapUtils.openGaoDeNavi(this,
                    bean.getStartLat(),
                    bean.getStartLon(),
                    bean.getStartAddress(),
                    bean.getEndLat(),
                    bean.getEndLon(),
                    bean.getEndAddress());
        } else {
            if (TextUtils.equals(name, "百度地图")) {
                MapUtils.openBaiDuNavi(this,
                        bean.getStartLat(),
                        bean.getStartLon(),
                        bean.getStartAddress(),
                        bean.getEndLat(),
                        bean.getEndLon(),
                        bean.getEndAddress());
            } else if (TextUtils.equals(name, "腾讯地图")) {
                MapUtils.openTencentMap(this,
                        bean.getStartLat(),
                        bean.getStartLon(),
                        bean.getStartAddress(),
                        bean.getEndLat(),
                        bean.getEndLon(),
                        bean.getEndAddress());
            }
        }
        // The null and isShowing checks make the dismiss step harmless if the dialog was never
        // created or is already closed.
        if (bottomDialogView != null && bottomDialogView.isShowing()) {
            bottomDialogView.dismiss();
        }
    }

    /**
     * Attached to the second span. It draws in red without an underline, and a tap opens
     * WebViewActivity with the title and url extras for the personal-information rules page.
     */
    private class TextPrivacyClick extends ClickableSpan {
        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setColor(Color.parseColor("#FF3232"));
            ds.setUnderlineText(false);
        }

        @Override
        public void onClick(View widget) {
            Intent intent = new Intent(LoginActivity.this, WebViewActivity.class);
            intent.putExtra("title", "司机端个人信息处理规则");
            intent.putExtra("url", "https://www.driver-app.example/protocol/driver/personalInformationProcessingRulesForDriver.html");
            startActivity(intent);
        }
    }

    /**
     * Attached to the first span, with the same red, non-underlined style; a tap opens
     * WebViewActivity with the title and url extras for the user service agreement.
     */
    private class TextAgreementClick extends ClickableSpan {
        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setColor(Color.parseColor("#FF3232"));
            ds.setUnderlineText(false);
        }

        @Override
        public void onClick(View widget) {
            Intent intent = new Intent(LoginActivity.this, WebViewActivity.class);
            intent.putExtra("title", "用户服务协议");
            intent.putExtra("url", "https://www.driver-app.example/protocol/driver/userServiceAgreement.html");
            startActivity(intent);
        }
    }

}
