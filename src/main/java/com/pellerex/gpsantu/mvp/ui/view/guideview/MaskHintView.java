/*
 * Runs a chain of spotlight hints over views on a screen. Each step inflates a hint layout, builds
 * it through HintView.Builder around one target view and shows it, and its tap handler opens the
 * next step. Callers store target views with the setters, then call showMaskHint, which saves the
 * listener and picks the first step by whether a message list view was set. From there the steps
 * run 5, 2, 3, 4, 8, 6, or start at 2. The last tap notifies the listener and stores a false flag
 * through the app's MMKV helper. One shared instance holds the views, the latest Context and a
 * font loaded once.
 */
package com.pellerex.gpsantu.mvp.ui.view.guideview;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import com.pellerex.gpsantu.R;
import com.pellerex.gpsantu.app.MyApplication;
import com.pellerex.gpsantu.mvp.utils.MyDisplayMetrics;

import java.util.HashMap;
import java.util.Map;

public class MaskHintView {
    /**
     * Declared volatile so the double-checked locking in getInstance never hands another thread a
     * reference to a partly built instance.
     */
    private static volatile MaskHintView maskHintView;
    /**
     * Replaced on every getInstance call, so each step inflates its layout and builds its hint
     * against whichever Context was passed in last.
     */
    private Context mContext;
    /**
     * Held as strong references on the shared instance. Of these, setTargetView fills only the
     * second to fourth, and showMaskHint1 alone reads targetView1.
     */
    private View targetView1,targetView2,targetView3,targetView4;
    private View targetViewBottom,placeholder,msgAlarmView,msgListView;
    private Typeface typeface;
    /**
     * Corner radius in pixels for the two extra see-through areas cut out in showMaskHint7.
     */
    private int radius5dp;

    public MaskHintView(Context context){
        this.mContext=context;
        // The font asset is read once, when the instance is built. Since the instance is shared,
        // later screens reuse the same Typeface.
        this.typeface=Typeface.createFromAsset(context.getAssets(),"fonts/Medium.ttf");
        radius5dp= MyDisplayMetrics.dpToPxInt(5);
    }

    /**
     * Double-checked lazy singleton. Each call hands in the caller's Context, so the hints show on
     * the screen that asks for them.
     */
    public static MaskHintView getInstance(Context context){
        if (maskHintView==null){
            synchronized (MaskHintView.class){
                if (maskHintView==null){
                    maskHintView=new MaskHintView(context);
                }
            }
        }
        // Done on every call, including the first, and outside the lock.
        maskHintView.mContext=context;
        return maskHintView;
    }

    /**
     * Widths are read only when each step is shown, so these views must be laid out by then.
     * Before layout getWidth() returns 0, and the circle radius and offset both become 0.
     */
    public MaskHintView setTargetView(View view2,View view3,View view4){
        this.targetView2 = view2;
        this.targetView3 =view3;
        this.targetView4 =view4;
        return this;
    }
    public MaskHintView setBottomView(View bottomTargetView){
        this.targetViewBottom=bottomTargetView;
        return this;
    }
    public MaskHintView setHolderView(View holderView){
        this.placeholder=holderView;
        return this;
    }
    /**
     * Returns void, so it cannot be chained like the other setters. A non-null msgListView makes
     * showMaskHint open with the message step instead of step 2.
     */
    public void setMsgView(View msgListView,View msgAlarmView){
        this.msgListView=msgListView;
        this.msgAlarmView=msgAlarmView;
    }

    private ShowMaskHintListener maskListener;
    /**
     * The stored listener is read only by showMaskHint6's tap handler, so this must run before the
     * chain reaches that step.
     */
    public void showMaskHint(ShowMaskHintListener maskListener){
        this.maskListener=maskListener;
        if (this.msgListView!=null){
            showMaskHint5();
        }else {
            showMaskHint2();
        }
    }

    public void showMaskHint1(){
        View guideView=View.inflate(mContext,R.layout.main_mask_hint_1,null);
        setCustomTypeface(guideView);
        HintView.Builder builder=HintView.Builder.newInstance(mContext);
        // The circle radius is half the target's width, so a 96 px wide view gets a 48 px circle.
        HintView hint=  builder
                .setTargetView(targetView1)
                .setCustomGuideView(guideView)
                .setOffset(0,0)
                .setDirection(HintView.Direction.RIGHT)
                .setShape(HintView.MyShape.CIRCULAR)
                .setOutsideShape(HintView.MyShape.CIRCULAR)
                .setRadius(targetView1.getWidth() / 2)
                .setCancelable(true)
                .setOnClickListener(new HintView.OnClickCallback() {
                    @Override
                    public void onClickedGuideView() {
                        showMaskHint2();
                    }
                }).build();
        hint.show();
    }

    public void showMaskHint2(){
        View guideView=View.inflate(mContext,R.layout.main_mask_hint_2,null);
        setCustomTypeface(guideView);
        // Shifted sideways by the full width with the guide placed LEFT. For a 96 px wide target
        // this gives an offset of 96 px and a radius of 48 px.
        HintView hint=  HintView.Builder.newInstance(mContext)
                .setTargetView(targetView2)
                .setCustomGuideView(guideView)
                .setOffset(targetView2.getWidth(),0)
                .setDirection(HintView.Direction.LEFT)
                .setShape(HintView.MyShape.CIRCULAR)
                .setOutsideShape(HintView.MyShape.CIRCULAR)
                .setRadius(targetView2.getWidth() / 2)
                .setCancelable(true)
                .setOnClickListener(new HintView.OnClickCallback() {
                    @Override
                    public void onClickedGuideView() {
                        showMaskHint3();
                    }
                }).build();
        hint.show();
    }

    public void showMaskHint3(){
        View guideView=View.inflate(mContext,R.layout.main_mask_hint_3,null);
        setCustomTypeface(guideView);
        HintView hint=  HintView.Builder.newInstance(mContext)
                .setTargetView(targetView3)
                .setCustomGuideView(guideView)
                .setOffset(targetView3.getWidth(),0)
                .setDirection(HintView.Direction.LEFT)
                .setShape(HintView.MyShape.CIRCULAR)
                .setOutsideShape(HintView.MyShape.CIRCULAR)
                .setRadius(targetView3.getWidth() / 2)
                .setCancelable(true)
                .setOnClickListener(new HintView.OnClickCallback() {
                    @Override
                    public void onClickedGuideView() {
                        showMaskHint4();
                    }
                }).build();
        hint.show();
    }

    public void showMaskHint4(){
        View guideView=View.inflate(mContext,R.layout.main_mask_hint_4,null);
        setCustomTypeface(guideView);
        // The guide sits to the upper right and is lifted 50 dp by the negative y offset. Tapping
        // moves on to the alarm step, showMaskHint8.
        HintView hint=  HintView.Builder.newInstance(mContext)
                .setTargetView(targetView4)
                .setCustomGuideView(guideView)
                .setOffset(0,-MyDisplayMetrics.dpToPxInt(50))
                .setDirection(HintView.Direction.RIGHT_TOP)
                .setShape(HintView.MyShape.CIRCULAR)
                .setOutsideShape(HintView.MyShape.CIRCULAR)
                .setRadius(targetView4.getWidth() / 2)
                .setCancelable(true)
                .setOnClickListener(new HintView.OnClickCallback() {
                    @Override
                    public void onClickedGuideView() {
                        showMaskHint8();
                    }
                }).build();
        hint.show();
    }


    public void showMaskHint5(){
        // Uses the same layout as showMaskHint8 and only swaps in a different string, so both
        // steps look alike.
        View guideView=View.inflate(mContext,R.layout.main_mask_hint_7,null);
        TextView guideTextView= guideView.findViewById(R.id.hint_text);
        guideTextView.setText(R.string.txt_guide_hint_1);
        setCustomTypeface(guideView);
        // The radius is a fixed 26 dp rather than taken from the target's width. The target offset
        // moves the spotlight 10 dp down, and the negative outside space draws the outer ring
        // inside the circle.
        HintView hint=  HintView.Builder.newInstance(mContext)
                .setTargetView(msgListView)
                .setCustomGuideView(guideView)
                .setDirection(HintView.Direction.TOP)
                .setShape(HintView.MyShape.CIRCULAR)
                .setOffset(-MyDisplayMetrics.dpToPxInt(85),-MyDisplayMetrics.dpToPxInt(30))
                .setTargetViewOffset(0,MyDisplayMetrics.dpToPxInt(10))
                .setOutsideSpace(-MyDisplayMetrics.dpToPxInt(28))
                .setDotted(false)
                .setRadius(MyDisplayMetrics.dpToPxInt(26))
                .setCancelable(true)
                .setOnClickListener(new HintView.OnClickCallback() {
                    @Override
                    public void onClickedGuideView() {
                        showMaskHint2();
                    }
                }).build();
        hint.show();
    }

    public void showMaskHint6(){
        View guideView=View.inflate(mContext,R.layout.main_mask_hint_5,null);
        setCustomTypeface(guideView);
        // Shows no shape, radius or offset here, only the guide placed above targetView4. This is
        // the last step that any tap handler in the chain reaches.
        HintView hint=  HintView.Builder.newInstance(mContext)
                .setTargetView(targetView4)
                .setCustomGuideView(guideView)
                .setDirection(HintView.Direction.ABOVE)
                .setCancelable(true)
                .setOnClickListener(new HintView.OnClickCallback() {
                    @Override
                    public void onClickedGuideView() {
                        // The listener is called before the flag is written.
                        maskListener.showMaskHintNext();
                        // Sets the key is_first_guide_new to false once the user finishes the
                        // chain.
                        MyApplication.getMMKVUtils().put("is_first_guide_new",false);
                    }
                }).build();
        hint.show();
    }

    public void showMaskHint7(){
        View guideView=View.inflate(mContext,R.layout.main_mask_hint_6,null);
        // Each extra view maps to its own corner radius. Both lookups search only inside
        // targetViewBottom.
        Map<View,Integer> viewMap=new HashMap<>();
        viewMap.put(targetViewBottom.findViewById(R.id.rl_top),radius5dp);
        viewMap.put(targetViewBottom.findViewById(R.id.gridView_menu),radius5dp);

        // Unlike the other steps, this one skips setCustomTypeface, and its tap handler is empty,
        // so nothing follows it. No other method in this class calls it.
        HintView hint=  HintView.Builder.newInstance(mContext)
                .setTargetView(placeholder)
                .setShape(HintView.MyShape.RECTANGULAR)
                .setCustomGuideView(guideView)
                .setMoreTransparentView(viewMap)
                .setDirection(HintView.Direction.TOP)
                .setCancelable(true)
                .setOnClickListener(new HintView.OnClickCallback() {
                    @Override
                    public void onClickedGuideView() {

                    }
                }).build();
        hint.show();
    }

    public void showMaskHint8(){
        View guideView=View.inflate(mContext,R.layout.main_mask_hint_7,null);
        TextView guideTextView= guideView.findViewById(R.id.hint_text);
        guideTextView.setText(R.string.txt_guide_hint_6);
        setCustomTypeface(guideView);
        HintView hint=  HintView.Builder.newInstance(mContext)
                .setTargetView(msgAlarmView)
                .setCustomGuideView(guideView)
                .setDirection(HintView.Direction.TOP)
                .setShape(HintView.MyShape.CIRCULAR)
                .setOffset(-MyDisplayMetrics.dpToPxInt(85),-MyDisplayMetrics.dpToPxInt(30))
                .setTargetViewOffset(0,MyDisplayMetrics.dpToPxInt(10))
                .setOutsideSpace(-MyDisplayMetrics.dpToPxInt(28))
                .setDotted(false)
                .setRadius(MyDisplayMetrics.dpToPxInt(26))
                .setCancelable(true)
                .setOnClickListener(new HintView.OnClickCallback() {
                    @Override
                    public void onClickedGuideView() {
                        showMaskHint6();
                    }
                }).build();
        hint.show();
    }

    /**
     * Every layout passed here must contain R.id.hint_text. Otherwise findViewById returns null
     * and setTypeface throws.
     */
    private void setCustomTypeface(View view){
        TextView hintText=view.findViewById(R.id.hint_text);
        hintText.setTypeface(typeface);
    }

    /**
     * Called once, when the user taps the final step of the chain.
     */
    public interface ShowMaskHintListener{
        void showMaskHintNext();
    }

}
