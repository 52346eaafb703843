/*
 * Connects an AlarmSettingNewActivity to the views of its layout. The constructor looks up each
 * required view by resource id, casts it to the type of the matching activity field and stores it
 * there. For clickable views it also attaches a debounced listener that forwards every click to
 * the activity's single onViewClicked(View) handler. Each view that gets a listener is also kept
 * in a private field of this class, so unbind() can later detach exactly those listeners. Binding
 * must happen after the layout exists under the source view, and unbind() may be called only once
 * per binding.
 */
package com.pellerex.gpsantu.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellerex.gpsantu.R;

/**
 * Implements butterknife's Unbinder, so the activity holds this object and calls unbind() to drop
 * every view reference and click listener set up by the constructor.
 */
public class AlarmSettingNewActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity. The constructor sets it and unbind() clears it to null, and unbind()
     * treats that null as proof it has already run, so it cannot be reused after unbinding.
     */
    private AlarmSettingNewActivity target;

    /**
     * Each of these fields keeps exactly one view that received a click listener in the
     * constructor, assigned in the same order as they are declared. They exist only so unbind()
     * can call setOnClickListener(null) on those views. Views bound without a listener, such as
     * layouts, labels, edit texts and the grid, have no field here. The names are used as they
     * stand.
     */
    private View view7f0901e9;
    private View view7f0901c7;
    private View view7f090181;
    private View view7f0904b8;
    private View view7f09047f;
    private View view7f0903e0;
    /**
     * These six belong to the over-speed row, in the same order as the shake row above: SMS, phone
     * and app images first, then the three matching texts.
     */
    private View view7f0901e7;
    private View view7f0901c5;
    private View view7f09017f;
    private View view7f0904b6;
    private View view7f09047d;
    private View view7f0903de;
    private View view7f0901e5;
    private View view7f0901c3;
    private View view7f09017d;
    private View view7f0904b4;
    private View view7f09047b;
    private View view7f0903dc;
    /**
     * These six belong to the low-power row, and the six after them to the fence row, each again
     * image-then-text for the SMS, phone and app channels.
     */
    private View view7f0901e3;
    private View view7f0901c2;
    private View view7f09017c;
    private View view7f0904b3;
    private View view7f09047a;
    private View view7f0903db;
    private View view7f0901e2;
    private View view7f0901c1;
    private View view7f09017b;
    private View view7f0904b2;
    private View view7f090479;
    private View view7f0903da;
    /**
     * view7f0901ec and view7f0901aa pair with the single toggle images iv_sounds_witch and
     * iv_indicator_light_alarm, which have no channel texts.
     */
    private View view7f0901ec;
    private View view7f0901aa;
    private View view7f0901e6;
    private View view7f0901c4;
    private View view7f09017e;
    private View view7f0904b5;
    private View view7f09047c;
    private View view7f0903dd;
    private View view7f0901ea;
    private View view7f0901c8;
    private View view7f090182;
    private View view7f0904b9;
    private View view7f090480;
    private View view7f0903e1;
    private View view7f0901e8;
    private View view7f0901c6;
    private View view7f090180;
    private View view7f0904b7;
    private View view7f09047e;
    private View view7f0903df;
    private View view7f0901eb;
    private View view7f0901c9;
    private View view7f090183;
    private View view7f0904ba;
    private View view7f090481;
    private View view7f0903e2;
    /**
     * The last three pair with btn_save, ll_increment and tv_fence_alarm_set. The activity has no
     * field for the last of these, so this field is its only kept reference.
     */
    private View view7f0900a0;
    private View view7f09022d;
    private View view7f09042f;

    /**
     * Convenience constructor for an activity target. It searches the window's decor view, so it
     * must run after the activity's content view has been set. Otherwise each required lookup
     * finds nothing and throws, and the first missing id aborts binding.
     */
    public AlarmSettingNewActivity_ViewBinding(AlarmSettingNewActivity target) {
        // Delegates so both entry points share one lookup path, and the decor view acts as the
        // root that every findViewById call searches.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Binds against any root view that contains the layout. The target parameter is final because
     * every anonymous listener below captures it, which keeps the activity reachable from its
     * views until unbind() removes those listeners. A missing id or a view of the wrong class
     * makes Utils throw IllegalStateException that quotes the description string. The constructor
     * then stops part way, with earlier fields and listeners already set.
     */
    public AlarmSettingNewActivity_ViewBinding(final AlarmSettingNewActivity target, View source) {
        // Stored before any lookup because unbind() later reads it, both as the object whose
        // fields it clears and as the marker that binding is still live.
        this.target = target;

        // Scratch slot reused for every clickable view. Each one is fetched untyped into it, cast
        // for the activity field, copied into its own field here, and only then given a listener.
        // It is reassigned each time, so only the dedicated fields stay valid.
        View view;
        // Views that only need a field are found and cast in one call, with no listener. That is
        // why gridViewShake and rlShakeAlarm have no matching field in this class, and unbind()
        // only nulls the activity's reference to them.
        target.gridViewShake = Utils.findRequiredViewAsType(source, R.id.gridView_shake, "field 'gridViewShake'", GridView.class);
        target.rlShakeAlarm = Utils.findRequiredViewAsType(source, R.id.rl_shake_alarm, "field 'rlShakeAlarm'", RelativeLayout.class);
        // The description names both the field and the handler, so a failed lookup or cast reports
        // which binding broke. The view is fetched untyped first because the same instance is
        // needed both for the typed activity field and for the listener.
        view = Utils.findRequiredView(source, R.id.iv_sms_shake_alarm, "field 'ivSMSShakeAlarm' and method 'onViewClicked'");
        target.ivSMSShakeAlarm = Utils.castView(view, R.id.iv_sms_shake_alarm, "field 'ivSMSShakeAlarm'", ImageView.class);
        // Kept so unbind() can detach this listener. Without it, the view would still reference
        // the captured activity after unbinding.
        view7f0901e9 = view;
        // DebouncingOnClickListener lets one click through and then ignores clicks on all
        // debounced views until a task it posts to the main thread runs. The gate is shared across
        // every instance, so a quick double tap, or a tap on a second row in the same moment,
        // reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every clickable view on this screen routes to this one handler with the clicked
                // view as its argument, so the activity has to tell the sources apart from that
                // view alone. Renaming the handler or changing its parameter breaks all the
                // listeners here.
                target.onViewClicked(v);
            }
        });
        // The phone-channel image of the shake row is bound exactly like the SMS one. Only the id,
        // the field and the kept view field differ.
        view = Utils.findRequiredView(source, R.id.iv_phone_shake_alarm, "field 'ivPhoneShakeAlarm' and method 'onViewClicked'");
        target.ivPhoneShakeAlarm = Utils.castView(view, R.id.iv_phone_shake_alarm, "field 'ivPhoneShakeAlarm'", ImageView.class);
        view7f0901c7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The app-channel image completes the three images of the shake row. Each row below
        // repeats this SMS, phone, app order.
        view = Utils.findRequiredView(source, R.id.iv_app_shake_alarm, "field 'ivAppShakeAlarm' and method 'onViewClicked'");
        target.ivAppShakeAlarm = Utils.castView(view, R.id.iv_app_shake_alarm, "field 'ivAppShakeAlarm'", ImageView.class);
        view7f090181 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // A row's label text gets a field but no listener. The three channel texts after it are
        // clickable like the images, so one channel can be reached through two different views,
        // and the handler must treat the image and the text as the same choice if both are meant
        // to act alike.
        target.tvShakeAlarm = Utils.findRequiredViewAsType(source, R.id.tv_shake_alarm, "field 'tvShakeAlarm'", TextView.class);
        // Text fields in each row use the snake_case names they were declared with, unlike the
        // image fields. The binding relies only on the id and the field name passed here, so
        // renaming either side means updating this line.
        view = Utils.findRequiredView(source, R.id.tv_sms_shake_alarm, "field 'tv_sms_shake_alarm' and method 'onViewClicked'");
        target.tv_sms_shake_alarm = Utils.castView(view, R.id.tv_sms_shake_alarm, "field 'tv_sms_shake_alarm'", TextView.class);
        view7f0904b8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The phone-channel text of the shake row is bound like the SMS text. Its own listener
        // still forwards to the shared handler.
        view = Utils.findRequiredView(source, R.id.tv_phone_shake_alarm, "field 'tv_phone_shake_alarm' and method 'onViewClicked'");
        target.tv_phone_shake_alarm = Utils.castView(view, R.id.tv_phone_shake_alarm, "field 'tv_phone_shake_alarm'", TextView.class);
        view7f09047f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The app-channel text ends the shake row. After it the over-speed row starts with its
        // non-clickable views.
        view = Utils.findRequiredView(source, R.id.tv_app_shake_alarm, "field 'tv_app_shake_alarm' and method 'onViewClicked'");
        target.tv_app_shake_alarm = Utils.castView(view, R.id.tv_app_shake_alarm, "field 'tv_app_shake_alarm'", TextView.class);
        view7f0903e0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // edtSpeed is bound without any listener or text watcher, so nothing in this class reacts
        // to typing. Reading or validating its value is left entirely to the activity.
        target.edtSpeed = Utils.findRequiredViewAsType(source, R.id.edt_speed, "field 'edtSpeed'", EditText.class);
        // rlOverSpeedAlarm is the container for the over-speed row. It is bound only as a field,
        // so clicks on its empty area reach no handler set up here.
        target.rlOverSpeedAlarm = Utils.findRequiredViewAsType(source, R.id.rl_over_speed_alarm, "field 'rlOverSpeedAlarm'", RelativeLayout.class);
        // The over-speed row repeats the channel pattern. The SMS image field and the id differ in
        // letter case (ivSMSOverSpeed versus iv_sms_over_speed), which is harmless because only
        // the id is used for lookup.
        view = Utils.findRequiredView(source, R.id.iv_sms_over_speed, "field 'ivSMSOverSpeed' and method 'onViewClicked'");
        target.ivSMSOverSpeed = Utils.castView(view, R.id.iv_sms_over_speed, "field 'ivSMSOverSpeed'", ImageView.class);
        view7f0901e7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_phone_over_speed, "field 'ivPhoneOverSpeed' and method 'onViewClicked'");
        target.ivPhoneOverSpeed = Utils.castView(view, R.id.iv_phone_over_speed, "field 'ivPhoneOverSpeed'", ImageView.class);
        view7f0901c5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_app_over_speed, "field 'ivAppOverSpeed' and method 'onViewClicked'");
        target.ivAppOverSpeed = Utils.castView(view, R.id.iv_app_over_speed, "field 'ivAppOverSpeed'", ImageView.class);
        view7f09017f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The field tvOverSpeed is bound to id tv_over_speed_alarm. The name and id are
        // deliberately paired here, so changing the layout id without updating this call causes a
        // required-view failure at startup.
        target.tvOverSpeed = Utils.findRequiredViewAsType(source, R.id.tv_over_speed_alarm, "field 'tvOverSpeed'", TextView.class);
        // Over-speed channel texts are clickable and forward to the same handler as the images
        // above.
        view = Utils.findRequiredView(source, R.id.tv_sms_over_speed, "field 'tv_sms_over_speed' and method 'onViewClicked'");
        target.tv_sms_over_speed = Utils.castView(view, R.id.tv_sms_over_speed, "field 'tv_sms_over_speed'", TextView.class);
        view7f0904b6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_phone_over_speed, "field 'tv_phone_over_speed' and method 'onViewClicked'");
        target.tv_phone_over_speed = Utils.castView(view, R.id.tv_phone_over_speed, "field 'tv_phone_over_speed'", TextView.class);
        view7f09047d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_app_over_speed, "field 'tv_app_over_speed' and method 'onViewClicked'");
        target.tv_app_over_speed = Utils.castView(view, R.id.tv_app_over_speed, "field 'tv_app_over_speed'", TextView.class);
        view7f0903de = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The off-alarm row has no extra input and follows the same container, three images, label
        // and three texts order as the rows before it.
        target.rlOffAlarm = Utils.findRequiredViewAsType(source, R.id.rl_off_alarm, "field 'rlOffAlarm'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_sms_off_alarm, "field 'ivSMSOffAlarm' and method 'onViewClicked'");
        target.ivSMSOffAlarm = Utils.castView(view, R.id.iv_sms_off_alarm, "field 'ivSMSOffAlarm'", ImageView.class);
        view7f0901e5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_phone_off_alarm, "field 'ivPhoneOffAlarm' and method 'onViewClicked'");
        target.ivPhoneOffAlarm = Utils.castView(view, R.id.iv_phone_off_alarm, "field 'ivPhoneOffAlarm'", ImageView.class);
        view7f0901c3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_app_off_alarm, "field 'ivAppOffAlarm' and method 'onViewClicked'");
        target.ivAppOffAlarm = Utils.castView(view, R.id.iv_app_off_alarm, "field 'ivAppOffAlarm'", ImageView.class);
        view7f09017d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The label for the off row is a plain field. Only the three texts after it carry
        // listeners.
        target.tvOffAlarm = Utils.findRequiredViewAsType(source, R.id.tv_off_alarm, "field 'tvOffAlarm'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_sms_off_alarm, "field 'tv_sms_off_alarm' and method 'onViewClicked'");
        target.tv_sms_off_alarm = Utils.castView(view, R.id.tv_sms_off_alarm, "field 'tv_sms_off_alarm'", TextView.class);
        view7f0904b4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_phone_off_alarm, "field 'tv_phone_off_alarm' and method 'onViewClicked'");
        target.tv_phone_off_alarm = Utils.castView(view, R.id.tv_phone_off_alarm, "field 'tv_phone_off_alarm'", TextView.class);
        view7f09047b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_app_off_alarm, "field 'tv_app_off_alarm' and method 'onViewClicked'");
        target.tv_app_off_alarm = Utils.castView(view, R.id.tv_app_off_alarm, "field 'tv_app_off_alarm'", TextView.class);
        view7f0903dc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // In the low-power row the phone and app image fields and the label drop "Low" from their
        // names (ivPhonePowerAlarm, ivAppPowerAlarm, tvPowerAlarm), while the ids keep it. The
        // pairing is fixed only by the ids passed in these calls.
        target.rlLowPowerAlarm = Utils.findRequiredViewAsType(source, R.id.rl_low_power_alarm, "field 'rlLowPowerAlarm'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_sms_low_power_alarm, "field 'ivSMSLowPowerAlarm' and method 'onViewClicked'");
        target.ivSMSLowPowerAlarm = Utils.castView(view, R.id.iv_sms_low_power_alarm, "field 'ivSMSLowPowerAlarm'", ImageView.class);
        view7f0901e3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_phone_low_power_alarm, "field 'ivPhonePowerAlarm' and method 'onViewClicked'");
        target.ivPhonePowerAlarm = Utils.castView(view, R.id.iv_phone_low_power_alarm, "field 'ivPhonePowerAlarm'", ImageView.class);
        view7f0901c2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_app_low_power_alarm, "field 'ivAppPowerAlarm' and method 'onViewClicked'");
        target.ivAppPowerAlarm = Utils.castView(view, R.id.iv_app_low_power_alarm, "field 'ivAppPowerAlarm'", ImageView.class);
        view7f09017c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // tvPowerAlarm binds to tv_low_power_alarm. Renaming either side requires updating both
        // this call and the line in unbind().
        target.tvPowerAlarm = Utils.findRequiredViewAsType(source, R.id.tv_low_power_alarm, "field 'tvPowerAlarm'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_sms_low_power_alarm, "field 'tv_sms_low_power_alarm' and method 'onViewClicked'");
        target.tv_sms_low_power_alarm = Utils.castView(view, R.id.tv_sms_low_power_alarm, "field 'tv_sms_low_power_alarm'", TextView.class);
        view7f0904b3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_phone_low_power_alarm, "field 'tv_phone_low_power_alarm' and method 'onViewClicked'");
        target.tv_phone_low_power_alarm = Utils.castView(view, R.id.tv_phone_low_power_alarm, "field 'tv_phone_low_power_alarm'", TextView.class);
        view7f09047a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_app_low_power_alarm, "field 'tv_app_low_power_alarm' and method 'onViewClicked'");
        target.tv_app_low_power_alarm = Utils.castView(view, R.id.tv_app_low_power_alarm, "field 'tv_app_low_power_alarm'", TextView.class);
        view7f0903db = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The fence row follows the same pattern. Its extra tv_fence_alarm_set view is bound
        // separately near the end, after the other screen controls.
        target.rlFenceAlarm = Utils.findRequiredViewAsType(source, R.id.rl_fence_alarm, "field 'rlFenceAlarm'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_sms_fence_alarm, "field 'ivSMSFenceAlarm' and method 'onViewClicked'");
        target.ivSMSFenceAlarm = Utils.castView(view, R.id.iv_sms_fence_alarm, "field 'ivSMSFenceAlarm'", ImageView.class);
        view7f0901e2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_phone_fence_alarm, "field 'ivPhoneFenceAlarm' and method 'onViewClicked'");
        target.ivPhoneFenceAlarm = Utils.castView(view, R.id.iv_phone_fence_alarm, "field 'ivPhoneFenceAlarm'", ImageView.class);
        view7f0901c1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_app_fence_alarm, "field 'ivAppFenceAlarm' and method 'onViewClicked'");
        target.ivAppFenceAlarm = Utils.castView(view, R.id.iv_app_fence_alarm, "field 'ivAppFenceAlarm'", ImageView.class);
        view7f09017b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // tvFenceAlarm, bound to tv_fence_alarm, is a plain label. The clickable fence-set text
        // uses a different id and no field.
        target.tvFenceAlarm = Utils.findRequiredViewAsType(source, R.id.tv_fence_alarm, "field 'tvFenceAlarm'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_sms_fence_alarm, "field 'tv_sms_fence_alarm' and method 'onViewClicked'");
        target.tv_sms_fence_alarm = Utils.castView(view, R.id.tv_sms_fence_alarm, "field 'tv_sms_fence_alarm'", TextView.class);
        view7f0904b2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_phone_fence_alarm, "field 'tv_phone_fence_alarm' and method 'onViewClicked'");
        target.tv_phone_fence_alarm = Utils.castView(view, R.id.tv_phone_fence_alarm, "field 'tv_phone_fence_alarm'", TextView.class);
        view7f090479 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The app-channel text for the fence row ends the six-row block of alarm types with
        // channel choices. The two single toggles follow.
        view = Utils.findRequiredView(source, R.id.tv_app_fence_alarm, "field 'tv_app_fence_alarm' and method 'onViewClicked'");
        target.tv_app_fence_alarm = Utils.castView(view, R.id.tv_app_fence_alarm, "field 'tv_app_fence_alarm'", TextView.class);
        view7f0903da = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The sounds toggle is a single clickable image with no channel texts. Its container,
        // rl_sounds_witch, is bound after it without a listener, so only the image reacts to taps.
        view = Utils.findRequiredView(source, R.id.iv_sounds_witch, "field 'ivSoundsWitch' and method 'onViewClicked'");
        target.ivSoundsWitch = Utils.castView(view, R.id.iv_sounds_witch, "field 'ivSoundsWitch'", ImageView.class);
        view7f0901ec = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rlSoundsWitch = Utils.findRequiredViewAsType(source, R.id.rl_sounds_witch, "field 'rlSoundsWitch'", RelativeLayout.class);
        // The indicator-light toggle works the same way: one clickable image, then a container
        // bound to rlLightAlarm under the id rl_indicator_light_alarm.
        view = Utils.findRequiredView(source, R.id.iv_indicator_light_alarm, "field 'ivIndicatorLightAlarm' and method 'onViewClicked'");
        target.ivIndicatorLightAlarm = Utils.castView(view, R.id.iv_indicator_light_alarm, "field 'ivIndicatorLightAlarm'", ImageView.class);
        view7f0901aa = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rlLightAlarm = Utils.findRequiredViewAsType(source, R.id.rl_indicator_light_alarm, "field 'rlLightAlarm'", RelativeLayout.class);
        // The offline row resumes the container, three images, label and three texts pattern used
        // by the shake, over-speed, off, low-power and fence rows.
        target.rlOfflineAlarm = Utils.findRequiredViewAsType(source, R.id.rl_offline_alarm, "field 'rlOfflineAlarm'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_sms_offline_alarm, "field 'ivSMSOfflineAlarm' and method 'onViewClicked'");
        target.ivSMSOfflineAlarm = Utils.castView(view, R.id.iv_sms_offline_alarm, "field 'ivSMSOfflineAlarm'", ImageView.class);
        view7f0901e6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_phone_offline_alarm, "field 'ivPhoneOfflineAlarm' and method 'onViewClicked'");
        target.ivPhoneOfflineAlarm = Utils.castView(view, R.id.iv_phone_offline_alarm, "field 'ivPhoneOfflineAlarm'", ImageView.class);
        view7f0901c4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_app_offline_alarm, "field 'ivAppOfflineAlarm' and method 'onViewClicked'");
        target.ivAppOfflineAlarm = Utils.castView(view, R.id.iv_app_offline_alarm, "field 'ivAppOfflineAlarm'", ImageView.class);
        view7f09017e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The offline label has a field only. Its three channel texts below are clickable.
        target.tvOfflineAlarm = Utils.findRequiredViewAsType(source, R.id.tv_offline_alarm, "field 'tvOfflineAlarm'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_sms_offline_alarm, "field 'tv_sms_offline_alarm' and method 'onViewClicked'");
        target.tv_sms_offline_alarm = Utils.castView(view, R.id.tv_sms_offline_alarm, "field 'tv_sms_offline_alarm'", TextView.class);
        view7f0904b5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_phone_offline_alarm, "field 'tv_phone_offline_alarm' and method 'onViewClicked'");
        target.tv_phone_offline_alarm = Utils.castView(view, R.id.tv_phone_offline_alarm, "field 'tv_phone_offline_alarm'", TextView.class);
        view7f09047c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_app_offline_alarm, "field 'tv_app_offline_alarm' and method 'onViewClicked'");
        target.tv_app_offline_alarm = Utils.castView(view, R.id.tv_app_offline_alarm, "field 'tv_app_offline_alarm'", TextView.class);
        view7f0903dd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The shutdown row follows the same pattern as the offline row, with its own kept view
        // fields in the same order.
        target.rlShutdownAlarm = Utils.findRequiredViewAsType(source, R.id.rl_shutdown_alarm, "field 'rlShutdownAlarm'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_sms_shutdown_alarm, "field 'ivSMSShutdownAlarm' and method 'onViewClicked'");
        target.ivSMSShutdownAlarm = Utils.castView(view, R.id.iv_sms_shutdown_alarm, "field 'ivSMSShutdownAlarm'", ImageView.class);
        view7f0901ea = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_phone_shutdown_alarm, "field 'ivPhoneShutdownAlarm' and method 'onViewClicked'");
        target.ivPhoneShutdownAlarm = Utils.castView(view, R.id.iv_phone_shutdown_alarm, "field 'ivPhoneShutdownAlarm'", ImageView.class);
        view7f0901c8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_app_shutdown_alarm, "field 'ivAppShutdownAlarm' and method 'onViewClicked'");
        target.ivAppShutdownAlarm = Utils.castView(view, R.id.iv_app_shutdown_alarm, "field 'ivAppShutdownAlarm'", ImageView.class);
        view7f090182 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The shutdown label has no listener. Only its SMS, phone and app texts forward to the
        // handler.
        target.tvShutdownAlarm = Utils.findRequiredViewAsType(source, R.id.tv_shutdown_alarm, "field 'tvShutdownAlarm'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_sms_shutdown_alarm, "field 'tv_sms_shutdown_alarm' and method 'onViewClicked'");
        target.tv_sms_shutdown_alarm = Utils.castView(view, R.id.tv_sms_shutdown_alarm, "field 'tv_sms_shutdown_alarm'", TextView.class);
        view7f0904b9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_phone_shutdown_alarm, "field 'tv_phone_shutdown_alarm' and method 'onViewClicked'");
        target.tv_phone_shutdown_alarm = Utils.castView(view, R.id.tv_phone_shutdown_alarm, "field 'tv_phone_shutdown_alarm'", TextView.class);
        view7f090480 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_app_shutdown_alarm, "field 'tv_app_shutdown_alarm' and method 'onViewClicked'");
        target.tv_app_shutdown_alarm = Utils.castView(view, R.id.tv_app_shutdown_alarm, "field 'tv_app_shutdown_alarm'", TextView.class);
        view7f0903e1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The reboot row follows the same layout as the other channel rows.
        target.rlRebootAlarm = Utils.findRequiredViewAsType(source, R.id.rl_reboot_alarm, "field 'rlRebootAlarm'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_sms_reboot_alarm, "field 'ivSMSRebootAlarm' and method 'onViewClicked'");
        target.ivSMSRebootAlarm = Utils.castView(view, R.id.iv_sms_reboot_alarm, "field 'ivSMSRebootAlarm'", ImageView.class);
        view7f0901e8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_phone_reboot_alarm, "field 'ivPhoneRebootAlarm' and method 'onViewClicked'");
        target.ivPhoneRebootAlarm = Utils.castView(view, R.id.iv_phone_reboot_alarm, "field 'ivPhoneRebootAlarm'", ImageView.class);
        view7f0901c6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_app_reboot_alarm, "field 'ivAppRebootAlarm' and method 'onViewClicked'");
        target.ivAppRebootAlarm = Utils.castView(view, R.id.iv_app_reboot_alarm, "field 'ivAppRebootAlarm'", ImageView.class);
        view7f090180 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The reboot label is bound as a plain field, with its clickable channel texts after it.
        target.tvRebootAlarm = Utils.findRequiredViewAsType(source, R.id.tv_reboot_alarm, "field 'tvRebootAlarm'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_sms_reboot_alarm, "field 'tv_sms_reboot_alarm' and method 'onViewClicked'");
        target.tv_sms_reboot_alarm = Utils.castView(view, R.id.tv_sms_reboot_alarm, "field 'tv_sms_reboot_alarm'", TextView.class);
        view7f0904b7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_phone_reboot_alarm, "field 'tv_phone_reboot_alarm' and method 'onViewClicked'");
        target.tv_phone_reboot_alarm = Utils.castView(view, R.id.tv_phone_reboot_alarm, "field 'tv_phone_reboot_alarm'", TextView.class);
        view7f09047e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_app_reboot_alarm, "field 'tv_app_reboot_alarm' and method 'onViewClicked'");
        target.tv_app_reboot_alarm = Utils.castView(view, R.id.tv_app_reboot_alarm, "field 'tv_app_reboot_alarm'", TextView.class);
        view7f0903df = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The SOS row is the last of the channel rows and has the same structure.
        target.rlSOSAlarm = Utils.findRequiredViewAsType(source, R.id.rl_sos_alarm, "field 'rlSOSAlarm'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_sms_sos_alarm, "field 'ivSMSSOSAlarm' and method 'onViewClicked'");
        target.ivSMSSOSAlarm = Utils.castView(view, R.id.iv_sms_sos_alarm, "field 'ivSMSSOSAlarm'", ImageView.class);
        view7f0901eb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_phone_sos_alarm, "field 'ivPhoneSOSAlarm' and method 'onViewClicked'");
        target.ivPhoneSOSAlarm = Utils.castView(view, R.id.iv_phone_sos_alarm, "field 'ivPhoneSOSAlarm'", ImageView.class);
        view7f0901c9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_app_sos_alarm, "field 'ivAppSOSAlarm' and method 'onViewClicked'");
        target.ivAppSOSAlarm = Utils.castView(view, R.id.iv_app_sos_alarm, "field 'ivAppSOSAlarm'", ImageView.class);
        view7f090183 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The SOS label has no listener. Its three texts after it each get their own debounced
        // listener.
        target.tvSOSAlarm = Utils.findRequiredViewAsType(source, R.id.tv_sos_alarm, "field 'tvSOSAlarm'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_sms_sos_alarm, "field 'tv_sms_sos_alarm' and method 'onViewClicked'");
        target.tv_sms_sos_alarm = Utils.castView(view, R.id.tv_sms_sos_alarm, "field 'tv_sms_sos_alarm'", TextView.class);
        view7f0904ba = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_phone_sos_alarm, "field 'tv_phone_sos_alarm' and method 'onViewClicked'");
        target.tv_phone_sos_alarm = Utils.castView(view, R.id.tv_phone_sos_alarm, "field 'tv_phone_sos_alarm'", TextView.class);
        view7f090481 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_app_sos_alarm, "field 'tv_app_sos_alarm' and method 'onViewClicked'");
        target.tv_app_sos_alarm = Utils.castView(view, R.id.tv_app_sos_alarm, "field 'tv_app_sos_alarm'", TextView.class);
        view7f0903e2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The save button uses the same handler. Because of the shared debounce gate, two presses
        // within one main-thread pass produce a single onViewClicked call rather than two.
        view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onViewClicked'");
        target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
        view7f0900a0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // llSpeedValue and llOtherSet are bound as plain layouts with no listener. Any showing or
        // hiding of them is done through these fields by the activity.
        target.llSpeedValue = Utils.findRequiredViewAsType(source, R.id.ll_speed_value, "field 'llSpeedValue'", LinearLayout.class);
        target.llOtherSet = Utils.findRequiredViewAsType(source, R.id.ll_other_set, "field 'llOtherSet'", LinearLayout.class);
        // edtMobile, like edtSpeed, is bound without a watcher, so reading its text is the
        // activity's job.
        target.edtMobile = Utils.findRequiredViewAsType(source, R.id.edt_mobile, "field 'edtMobile'", EditText.class);
        // ll_increment is a clickable layout rather than an image or text. It is cast to
        // LinearLayout, so the layout file must declare that class there or the cast throws.
        view = Utils.findRequiredView(source, R.id.ll_increment, "field 'llIncrement' and method 'onViewClicked'");
        target.llIncrement = Utils.castView(view, R.id.ll_increment, "field 'llIncrement'", LinearLayout.class);
        view7f09022d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // tvPhoneTip and llPhone are plain fields with no listener and are the last views the
        // activity keeps.
        target.tvPhoneTip = Utils.findRequiredViewAsType(source, R.id.tv_phone_tip, "field 'tvPhoneTip'", TextView.class);
        target.llPhone = Utils.findRequiredViewAsType(source, R.id.ll_phone, "field 'llPhone'", LinearLayout.class);
        // This view is bound for its click only. The activity has no field for it, so the
        // description names just the method, and the field assigned below is the only reference
        // later used to detach its listener.
        view = Utils.findRequiredView(source, R.id.tv_fence_alarm_set, "method 'onViewClicked'");
        view7f09042f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Releases everything the constructor set up: first the activity's view fields, then each
     * listener together with the kept view. It is not idempotent, and a second call throws
     * IllegalStateException.
     */
    @Override
    public void unbind() {
        // Copied into a local before the field is cleared, so the rest of the method still reaches
        // the activity while any later call sees null.
        AlarmSettingNewActivity target = this.target;
        // A null target means unbind() already ran, since it is cleared just below. The exception
        // makes a repeated release fail loudly instead of silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's fields stops it from holding views after unbinding. Any activity
        // code that runs afterward and touches these fields without checking for null will throw
        // NullPointerException.
        target.gridViewShake = null;
        target.rlShakeAlarm = null;
        target.ivSMSShakeAlarm = null;
        target.ivPhoneShakeAlarm = null;
        target.ivAppShakeAlarm = null;
        target.tvShakeAlarm = null;
        target.tv_sms_shake_alarm = null;
        target.tv_phone_shake_alarm = null;
        target.tv_app_shake_alarm = null;
        target.edtSpeed = null;
        target.rlOverSpeedAlarm = null;
        target.ivSMSOverSpeed = null;
        target.ivPhoneOverSpeed = null;
        target.ivAppOverSpeed = null;
        target.tvOverSpeed = null;
        target.tv_sms_over_speed = null;
        target.tv_phone_over_speed = null;
        target.tv_app_over_speed = null;
        target.rlOffAlarm = null;
        target.ivSMSOffAlarm = null;
        target.ivPhoneOffAlarm = null;
        target.ivAppOffAlarm = null;
        target.tvOffAlarm = null;
        target.tv_sms_off_alarm = null;
        target.tv_phone_off_alarm = null;
        target.tv_app_off_alarm = null;
        target.rlLowPowerAlarm = null;
        target.ivSMSLowPowerAlarm = null;
        target.ivPhonePowerAlarm = null;
        target.ivAppPowerAlarm = null;
        target.tvPowerAlarm = null;
        target.tv_sms_low_power_alarm = null;
        target.tv_phone_low_power_alarm = null;
        target.tv_app_low_power_alarm = null;
        target.rlFenceAlarm = null;
        target.ivSMSFenceAlarm = null;
        target.ivPhoneFenceAlarm = null;
        target.ivAppFenceAlarm = null;
        target.tvFenceAlarm = null;
        target.tv_sms_fence_alarm = null;
        target.tv_phone_fence_alarm = null;
        target.tv_app_fence_alarm = null;
        // The toggle images and their containers are cleared here, in the same order they were
        // bound.
        target.ivSoundsWitch = null;
        target.rlSoundsWitch = null;
        target.ivIndicatorLightAlarm = null;
        target.rlLightAlarm = null;
        target.rlOfflineAlarm = null;
        target.ivSMSOfflineAlarm = null;
        target.ivPhoneOfflineAlarm = null;
        target.ivAppOfflineAlarm = null;
        target.tvOfflineAlarm = null;
        target.tv_sms_offline_alarm = null;
        target.tv_phone_offline_alarm = null;
        target.tv_app_offline_alarm = null;
        target.rlShutdownAlarm = null;
        target.ivSMSShutdownAlarm = null;
        target.ivPhoneShutdownAlarm = null;
        target.ivAppShutdownAlarm = null;
        target.tvShutdownAlarm = null;
        target.tv_sms_shutdown_alarm = null;
        target.tv_phone_shutdown_alarm = null;
        target.tv_app_shutdown_alarm = null;
        target.rlRebootAlarm = null;
        target.ivSMSRebootAlarm = null;
        target.ivPhoneRebootAlarm = null;
        target.ivAppRebootAlarm = null;
        target.tvRebootAlarm = null;
        target.tv_sms_reboot_alarm = null;
        target.tv_phone_reboot_alarm = null;
        target.tv_app_reboot_alarm = null;
        target.rlSOSAlarm = null;
        target.ivSMSSOSAlarm = null;
        target.ivPhoneSOSAlarm = null;
        target.ivAppSOSAlarm = null;
        target.tvSOSAlarm = null;
        target.tv_sms_sos_alarm = null;
        target.tv_phone_sos_alarm = null;
        target.tv_app_sos_alarm = null;
        // The save button, the two plain layouts, the mobile edit text and the remaining fields
        // are cleared. tv_fence_alarm_set has no activity field, so nothing is nulled for it here.
        target.btnSave = null;
        target.llSpeedValue = null;
        target.llOtherSet = null;
        target.edtMobile = null;
        target.llIncrement = null;
        target.tvPhoneTip = null;
        target.llPhone = null;

        // Each listener captured the activity, so setting it to null breaks the reference chain
        // from view to listener to activity. Nulling the kept field afterward means this object no
        // longer holds the view either.
        view7f0901e9.setOnClickListener(null);
        view7f0901e9 = null;
        view7f0901c7.setOnClickListener(null);
        view7f0901c7 = null;
        view7f090181.setOnClickListener(null);
        view7f090181 = null;
        view7f0904b8.setOnClickListener(null);
        view7f0904b8 = null;
        view7f09047f.setOnClickListener(null);
        view7f09047f = null;
        view7f0903e0.setOnClickListener(null);
        view7f0903e0 = null;
        view7f0901e7.setOnClickListener(null);
        view7f0901e7 = null;
        view7f0901c5.setOnClickListener(null);
        view7f0901c5 = null;
        view7f09017f.setOnClickListener(null);
        view7f09017f = null;
        view7f0904b6.setOnClickListener(null);
        view7f0904b6 = null;
        view7f09047d.setOnClickListener(null);
        view7f09047d = null;
        view7f0903de.setOnClickListener(null);
        view7f0903de = null;
        // The off row's listeners are removed in the order they were attached. The order has no
        // effect on the result, because each pair touches only its own view.
        view7f0901e5.setOnClickListener(null);
        view7f0901e5 = null;
        view7f0901c3.setOnClickListener(null);
        view7f0901c3 = null;
        view7f09017d.setOnClickListener(null);
        view7f09017d = null;
        view7f0904b4.setOnClickListener(null);
        view7f0904b4 = null;
        view7f09047b.setOnClickListener(null);
        view7f09047b = null;
        view7f0903dc.setOnClickListener(null);
        view7f0903dc = null;
        view7f0901e3.setOnClickListener(null);
        view7f0901e3 = null;
        view7f0901c2.setOnClickListener(null);
        view7f0901c2 = null;
        view7f09017c.setOnClickListener(null);
        view7f09017c = null;
        view7f0904b3.setOnClickListener(null);
        view7f0904b3 = null;
        view7f09047a.setOnClickListener(null);
        view7f09047a = null;
        view7f0903db.setOnClickListener(null);
        view7f0903db = null;
        view7f0901e2.setOnClickListener(null);
        view7f0901e2 = null;
        view7f0901c1.setOnClickListener(null);
        view7f0901c1 = null;
        view7f09017b.setOnClickListener(null);
        view7f09017b = null;
        view7f0904b2.setOnClickListener(null);
        view7f0904b2 = null;
        view7f090479.setOnClickListener(null);
        view7f090479 = null;
        view7f0903da.setOnClickListener(null);
        view7f0903da = null;
        // The two single toggles, the sounds and indicator-light images, are detached the same way
        // as the channel views.
        view7f0901ec.setOnClickListener(null);
        view7f0901ec = null;
        view7f0901aa.setOnClickListener(null);
        view7f0901aa = null;
        view7f0901e6.setOnClickListener(null);
        view7f0901e6 = null;
        view7f0901c4.setOnClickListener(null);
        view7f0901c4 = null;
        view7f09017e.setOnClickListener(null);
        view7f09017e = null;
        view7f0904b5.setOnClickListener(null);
        view7f0904b5 = null;
        view7f09047c.setOnClickListener(null);
        view7f09047c = null;
        view7f0903dd.setOnClickListener(null);
        view7f0903dd = null;
        view7f0901ea.setOnClickListener(null);
        view7f0901ea = null;
        view7f0901c8.setOnClickListener(null);
        view7f0901c8 = null;
        view7f090182.setOnClickListener(null);
        view7f090182 = null;
        view7f0904b9.setOnClickListener(null);
        view7f0904b9 = null;
        view7f090480.setOnClickListener(null);
        view7f090480 = null;
        view7f0903e1.setOnClickListener(null);
        view7f0903e1 = null;
        view7f0901e8.setOnClickListener(null);
        view7f0901e8 = null;
        view7f0901c6.setOnClickListener(null);
        view7f0901c6 = null;
        view7f090180.setOnClickListener(null);
        view7f090180 = null;
        view7f0904b7.setOnClickListener(null);
        view7f0904b7 = null;
        view7f09047e.setOnClickListener(null);
        view7f09047e = null;
        view7f0903df.setOnClickListener(null);
        view7f0903df = null;
        view7f0901eb.setOnClickListener(null);
        view7f0901eb = null;
        view7f0901c9.setOnClickListener(null);
        view7f0901c9 = null;
        view7f090183.setOnClickListener(null);
        view7f090183 = null;
        view7f0904ba.setOnClickListener(null);
        view7f0904ba = null;
        view7f090481.setOnClickListener(null);
        view7f090481 = null;
        view7f0903e2.setOnClickListener(null);
        view7f0903e2 = null;
        // The save button and the increment layout lose their listeners like every other clickable
        // view.
        view7f0900a0.setOnClickListener(null);
        view7f0900a0 = null;
        view7f09022d.setOnClickListener(null);
        view7f09022d = null;
        // The fence-set text is detached last. This class holds its only kept reference, so
        // without this call its listener would keep the activity reachable.
        view7f09042f.setOnClickListener(null);
        view7f09042f = null;
    }
}
