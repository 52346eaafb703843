/*
 * Builds the screen settings for one-tap phone-number sign-in and for one-tap number binding, each
 * as a fresh UiSettings made with UiSettings.Builder. Neither method keeps state, so every call
 * returns a new, independent object, and the two can be called in any order. The two chains set
 * the same properties with the same resources. They differ only in logo visibility, the
 * switch-account and button text, and whether the agreement checkbox starts checked.
 */
package com.pellerex.gpsantu.mvp.utils;

import com.mob.secverify.datatype.UiSettings;
import com.pellerex.gpsantu.R;

/**
 * 一键登录自定义UI工具类
 */
public class CustomizeUtils {

    /**
     * Returns the sign-in layout. It shows the logo, labels the button with txt_on_key_register
     * and the switch link with txt_other_phone, and leaves the agreement checkbox unchecked. The
     * user must tick the checkbox themselves, and the hint type and txt_read_policy text apply to
     * that unchecked case.
     */
    public static UiSettings customizeUi() {
        // Most sizes and horizontal offsets here are dimen resource IDs, such as dp_40 for the
        // left and right insets of the button and the agreement. The vertical offsets are plain
        // numbers: 180 for the slogan, 290 for the switch link and 330 for the agreement. Those
        // plain numbers are set identically in both methods, so a layout change should be copied
        // to both chains. setAgreementColorId is called twice in this chain, first with a gray
        // color and later with color_4588E9.
        return new UiSettings.Builder()

                // 【未选中隐私栏提示】
                .setAgreementUncheckHintType(0)

                // 【导航/状态栏】
                .setNavColorId(R.color.sec_verify_demo_text_color_blue)//【导航栏背景@color色值】
                .setNavTransparent(true)//【导航栏是否透明】
                .setNavHidden(false)//【导航栏是否隐藏】
                .setNavCloseImgId(R.drawable.sec_verify_demo_back)//【导航栏关闭按钮图片@drawable的id】
                .setNavCloseImgHidden(false)//【导航栏关闭按钮是否隐藏】

                // 【logo】
                .setLogoImgId(R.mipmap.login_logo)//【logo图标@mipmap的id】
                .setLogoHidden(false)//【logo图标是否隐藏】
                .setLogoWidth(R.dimen.dp_80)//【logo图标宽度@dimen的id】
                .setLogoHeight(R.dimen.dp_80)//【logo图标高度@dimen的id】

                // 【手机号码】
                .setNumberColorId(R.color.sec_verify_demo_text_color_common_black)//【手机号码字体颜色@color的id】
                .setNumberSizeId(R.dimen.sp_20)//【手机号码字体大小@sp的id】

                // 【切换其他账号】
                .setSwitchAccColorId(R.color.color_333333)//【切换其他账号字体颜色@color的id】
                .setSwitchAccTextSize(R.dimen.sp_14)//【切换其他账号字体大小@sp的id】
                .setSwitchAccText(R.string.txt_other_phone)//【切换其他账号提示文案@String】

                // 【登录按钮】
                .setLoginBtnImgId(R.drawable.bg_2e7bec_5)//【登录按钮背景@drawable的id】
                .setLoginBtnTextId(R.string.txt_on_key_register)//【登录按钮文案@String】
                .setLoginBtnTextColorId(R.color.sec_verify_demo_text_color_common_white)//【登录按钮字体颜色@color的id】
                .setLoginBtnTextSize(R.dimen.sp_16)//【登录按钮字体大小@sp的id】
                .setLoginBtnHeight(R.dimen.dp_45)//【登录按钮高度@dimen的id】
                .setLoginBtnOffsetX(R.dimen.dp_40)
                .setLoginBtnOffsetRightX(R.dimen.dp_40)

                // 【协议勾选框】
                .setCheckboxHidden(false)//checkbox是否隐藏
                .setCheckboxImgId(R.drawable.sec_verify_checkbox_selector)//checkbox图标
                .setCheckboxDefaultState(false)//【默认是否勾选】。

                // 【协议】
                .setAgreementColorId(R.color.sec_verify_demo_text_color_common_gray)//【协议字体颜色@color的id】
                .setAgreementHidden(false)//【协议是否隐藏】
                .setCusAgreementNameId1(R.string.txt_policy)//【自定义协议名称1@String】
                .setCusAgreementUrl1("http://www.policy.example/privacyPolicy.html")//【自定义协议链接1@String】
                .setAgreementGravityLeft(true)

                // 【slogan】
                .setSloganTextSize(R.dimen.sp_12)//【slogan字体大小@sp的id】
                .setSloganOffsetY(180)//【slogan偏移量】
                .setSloganTextColor(R.color.sec_verify_demo_text_color_common_gray)//【slogan字体颜色@color的id】

                // 【沉浸式】
                .setImmersiveTheme(true)//【是否启用沉浸式】
                .setImmersiveStatusTextColorBlack(true)//【状态栏字体是否黑色】
                .setAgreementUncheckHintText(R.string.txt_read_policy)
                .setAgreementTextStart(R.string.txt_agree)
                .setAgreementTextEnd(R.string.txt_agree_policy)
                .setAgreementCmccText(R.string.txt_policy_cmcc)
                .setAgreementCuccText(R.string.txt_policy_cucc)
                .setAgreementCtccText(R.string.txt_policy_ctcc)
                .setAgreementColorId(R.color.color_4588E9)
                .setAgreementOffsetX(R.dimen.dp_40)
                .setAgreementOffsetRightX(R.dimen.dp_40)
                .setSwitchAccOffsetY(290)
                .setAgreementOffsetY(330)
                .build();
    }


    /**
     * 一键绑定自定义UI
     */
    public static UiSettings customizeUiBind() {
        // Returns the binding layout. It mirrors the sign-in chain except that the logo is hidden,
        // the texts are txt_on_key_bind and txt_other_bind, and the agreement checkbox starts
        // checked. Because the box is already ticked, the unchecked hint applies only if the user
        // clears it. Any property added to one chain is not picked up by the other, since the two
        // share no base builder. A new property must therefore be added to both methods to keep
        // the screens consistent.
        return new UiSettings.Builder()
                // 未勾选协议时的提示类型
                .setAgreementUncheckHintType(0)
                // 导航栏颜色
                .setNavColorId(R.color.sec_verify_demo_text_color_blue)
                .setNavTransparent(true)
                .setNavHidden(false)
                // 导航栏关闭按钮
                .setNavCloseImgId(R.drawable.sec_verify_demo_back)
                .setNavCloseImgHidden(false)
                // logo
                .setLogoImgId(R.mipmap.login_logo)
                .setLogoHidden(true)
                .setLogoWidth(R.dimen.dp_80)
                .setLogoHeight(R.dimen.dp_80)
                // 号码显示
                .setNumberColorId(R.color.sec_verify_demo_text_color_common_black)
                .setNumberSizeId(R.dimen.sp_20)
                // 切换其他账号
                .setSwitchAccColorId(R.color.color_333333)
                .setSwitchAccTextSize(R.dimen.sp_14)
                .setSwitchAccText(R.string.txt_other_bind)
                // 登录按钮
                .setLoginBtnImgId(R.drawable.bg_2e7bec_5)
                .setLoginBtnTextId(R.string.txt_on_key_bind)
                .setLoginBtnTextColorId(R.color.sec_verify_demo_text_color_common_white)
                .setLoginBtnTextSize(R.dimen.sp_16)
                .setLoginBtnHeight(R.dimen.dp_45)
                .setLoginBtnOffsetX(R.dimen.dp_40)
                .setLoginBtnOffsetRightX(R.dimen.dp_40)
                // 隐私协议相关
                .setCheckboxHidden(false)
                .setCheckboxImgId(R.drawable.sec_verify_checkbox_selector)
                .setCheckboxDefaultState(true)
                .setAgreementColorId(R.color.sec_verify_demo_text_color_common_gray)
                .setAgreementHidden(false)
                .setCusAgreementNameId1(R.string.txt_policy)
                .setCusAgreementUrl1("http://www.policy.example/privacyPolicy.html")
                .setAgreementGravityLeft(true)
                .setSloganTextSize(R.dimen.sp_12)
                .setSloganOffsetY(180)
                .setSloganTextColor(R.color.sec_verify_demo_text_color_common_gray)
                // 沉浸式
                .setImmersiveTheme(true)
                .setImmersiveStatusTextColorBlack(true)
                .setAgreementUncheckHintText(R.string.txt_read_policy)
                .setAgreementTextStart(R.string.txt_agree)
                .setAgreementTextEnd(R.string.txt_agree_policy)
                .setAgreementCmccText(R.string.txt_policy_cmcc)
                .setAgreementCuccText(R.string.txt_policy_cucc)
                .setAgreementCtccText(R.string.txt_policy_ctcc)
                .setAgreementColorId(R.color.color_4588E9)
                .setAgreementOffsetX(R.dimen.dp_40)
                .setAgreementOffsetRightX(R.dimen.dp_40)
                .setSwitchAccOffsetY(290)
                .setAgreementOffsetY(330)
                .build();
    }

}
