/*
 * Collects device IMEIs from a QR scan result or from text typed or pasted into the IMEI field,
 * shows them in the RecyclerView, then sends them to the presenter under a chosen group. The
 * infoBeans list backs the adapter directly, so each change to it is followed by
 * notifyDataSetChanged and a refresh of the count label. Saving turns the entries into submitBeans
 * and asks for a group through GroupSelectDialog; only that dialog's select callback builds and
 * sends the request. submitAddDeviceSuccess later compares the server's failed items against the
 * same submitBeans, and the group list is read once from the starting intent in initData.
 */
package com.pellerex.gpsantu.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.pellerex.gpsantu.R;
import com.pellerex.gpsantu.di.component.DaggerAddDeviceComponent;
import com.pellerex.gpsantu.mvp.contract.AddDeviceContract;
import com.pellerex.gpsantu.mvp.model.bean.AddDeviceInfoBean;
import com.pellerex.gpsantu.mvp.model.bean.AlertBean;
import com.pellerex.gpsantu.mvp.model.bean.DeviceBaseResultBean;
import com.pellerex.gpsantu.mvp.model.bean.DeviceGroupResultBean;
import com.pellerex.gpsantu.mvp.model.putbean.AddDevicePutBean;
import com.pellerex.gpsantu.mvp.presenter.AddDevicePresenter;
import com.pellerex.gpsantu.mvp.ui.adapter.AddDeviceInfoAdapter;
import com.pellerex.gpsantu.mvp.utils.Utils;
import com.pellerex.gpsantu.mvp.weiget.AlertAppDialog;
import com.pellerex.gpsantu.mvp.weiget.DeviceFailDialog;
import com.pellerex.gpsantu.mvp.weiget.GroupSelectDialog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class AddDeviceActivity extends BaseActivity<AddDevicePresenter> implements AddDeviceContract.View {

    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.edt_imei)
    AppCompatEditText edtImei;
    @BindView(R.id.iv_sqr)
    ImageView ivSqr;
    @BindView(R.id.tv_clear)
    TextView tvClear;
    @BindView(R.id.tv_paste)
    TextView tvPaste;
    @BindView(R.id.tv_sqr_number)
    TextView tvSqrNumber;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Intent extra key under which the caller passes the group list as a parcelable ArrayList.
     */
    private static final String KEY_ALL = "groupAll";
    /**
     * Groups offered in the selection dialog on save; filled only by setGroupData, and while it is
     * empty saving never sends anything.
     */
    private ArrayList<DeviceGroupResultBean.GaragesBean> groups=new ArrayList<>();//组信息

    /**
     * Same list object the adapter shows, so entries added or removed here appear after
     * notifyDataSetChanged; the add paths keep at most one entry per IMEI string.
     */
    private List<AddDeviceInfoBean> infoBeans;//添加的设备
    private AddDeviceInfoAdapter mAdapter;
    /**
     * Rebuilt on each save from infoBeans and kept after submit, because the success callback
     * compares its size with the failed items.
     */
    private List<AddDevicePutBean.ParamsBean.InfoBean> submitBeans;//添加的设备
    /**
     * Request code matched in onActivityResult to recognise the scan screen's answer.
     */
    private static final int INTENT_SCAN_QR = 10;//扫码

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app component and this view, then injects the
        // presenter into this activity.
        DaggerAddDeviceComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_add_device;//设置布局id
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle(getString(R.string.txt_add_device));
        toolbarRight.setVisibility(View.VISIBLE);
        toolbarRight.setText(getString(R.string.txt_save));
        infoBeans=new ArrayList<>();
        submitBeans=new ArrayList<>();

        // Must run before any save, as it fills the groups list that the save path depends on.
        setGroupData();//设置组信息
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is given infoBeans itself, not a copy, so later edits to that list drive the
        // display.
        mAdapter=new AddDeviceInfoAdapter(R.layout.item_add_device_info,infoBeans);
        recyclerView.setAdapter(mAdapter);
        // Long-pressing a row asks for confirmation first; the list only changes in onConfirm.
        mAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                final AlertBean bean=new AlertBean();
                bean.setTitle(getString(R.string.txt_tip));
                bean.setAlert(getString(R.string.txt_delete_info));
                bean.setType(0);
                AlertAppDialog dialog=new AlertAppDialog();
                dialog.show(getSupportFragmentManager(), bean, new AlertAppDialog.onAlertDialogChange() {
                    @Override
                    public void onConfirm() {
                        infoBeans.remove(position);
                        mAdapter.notifyDataSetChanged();
                        // The label shows the count and a delete hint only while entries remain;
                        // with none it falls back to the bare label.
                        if(infoBeans.size()>0){
                            tvSqrNumber.setText(getString(R.string.txt_sqr_number)+infoBeans.size()+" "+getString(R.string.txt_delete_hint));
                        }else {
                            tvSqrNumber.setText(getString(R.string.txt_sqr_number));
                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                });
                return false;
            }
        });
        //imei上下滑动
        edtImei.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // While the field's text can scroll, the parent is told not to take over the touch
                // so a vertical drag scrolls the text; the flag is cleared on ACTION_UP so the
                // parent can intercept later gestures again. Returning false leaves normal touch
                // handling to the field.
                if(v.getId() == R.id.edt_imei){
                    if (canVerticalScroll(edtImei)) {
                        v.getParent().requestDisallowInterceptTouchEvent(true);
                        if (event.getAction() == MotionEvent.ACTION_UP) {
                            v.getParent().requestDisallowInterceptTouchEvent(false);
                        }
                    }
                }
                return false;
            }
        });
    }

    /**
     * Decides whether the text is taller than its visible area. Example: content 300px against
     * 200px visible gives a difference of 100, and scrollY 0 returns true since 0 < 99; content
     * 150px gives -50, and scrollY 0 returns false since 0 is neither > 0 nor < -51. An exact fit
     * returns false at once.
     */
    private boolean canVerticalScroll(EditText editText) {
        //滚动的距离
        int scrollY = editText.getScrollY();
        //控件内容的总高度
        int scrollRange = editText.getLayout().getHeight();
        //控件实际显示的高度
        int scrollExtent = editText.getHeight() - editText.getCompoundPaddingTop() - editText.getCompoundPaddingBottom();
        //控件内容总高度与实际显示高度的差值
        int scrollDifference = scrollRange - scrollExtent;

        if (scrollDifference == 0) {
            return false;
        }
        return (scrollY > 0) || (scrollY < scrollDifference - 1);
    }

    //设置组信息
    private void setGroupData() {
        // The group list is read only when the starting intent carries extras; otherwise groups
        // stays empty.
        if (getIntent() != null&&getIntent().getExtras()!=null) {
            ArrayList groupList = getIntent().getParcelableArrayListExtra(KEY_ALL);
            if (groupList != null) {
                for (Object o : groupList) {
                    DeviceGroupResultBean.GaragesBean resultBean = (DeviceGroupResultBean.GaragesBean) o;
                    // Entries whose sid is empty are dropped; the rest keep their original order.
                    if (resultBean.getSid().length() != 0) {
                        //去除全选
                        groups.add(resultBean);
                    }
                }
            }
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Fails fast on a null message before showing it in a snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler of this activity to the views in its
        // layout.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.iv_sqr, R.id.tv_clear, R.id.tv_paste, R.id.toolbar_right})
    public void onViewClicked(View view) {
        // The switch runs only when Utils.isButtonQuickClick returns true for the current time, so
        // any click it rejects does nothing.
        if (Utils.isButtonQuickClick(System.currentTimeMillis())) {
            switch (view.getId()) {
                case R.id.iv_sqr:
                    //扫二维码
                    Intent intent = new Intent(this, HMSScanQrCodeActivity.class);
                    intent.putExtra("type", 2);
                    // The scan screen's answer comes back through onActivityResult under
                    // INTENT_SCAN_QR.
                    startActivityForResult(intent, INTENT_SCAN_QR);
                    break;
                case R.id.tv_clear:
                    // Clearing only empties the text field; entries already added to the list
                    // stay.
                    hideKeyboard(edtImei);
                    edtImei.setText("");
                    break;
                case R.id.tv_paste:
                    //将粘贴的数据处理添加
                    onCopyPasteDevice();
                    break;
                case R.id.toolbar_right:
                    //保存设备---添加接口
                    onAddDeviceSave();
                    break;
            }
        }
    }

    //回调处理结果
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a RESULT_OK answer to the scan request is handled, and only when its imei extra is
        // non-empty; super is called afterwards in every case.
        if (resultCode== RESULT_OK){
            switch (requestCode){
                case INTENT_SCAN_QR:
                    String imei = data.getStringExtra("imei");
                    if(!TextUtils.isEmpty(imei)){
                        setDataForScanQrCode(imei);
                    }
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    //设置数据---扫描的二维码
    private void setDataForScanQrCode(String imei){
        // Each IMEI is checked against the list, including the ones added earlier in this same
        // scan, so repeats are skipped. Spaces are dropped, as for pasted IMEIs, and non-numeric
        // pieces are refused. Empty pieces are kept and are skipped later on save.
        imei = imei.replace(" ", "");
        // A comma means several IMEIs in one scan. Example: "111, 222,111,ab" becomes
        // "111,222,111,ab", adds 111 and 222 once each, and shows a toast for ab.
        if(imei.contains(",")){
            //添加的是多个设备
            String[] imeis = imei.split(",");
            for (int i = 0; i < imeis.length; i++) {
                if(!imeis[i].matches("^[0-9]*$")){
                    ToastUtils.showShort(getString(R.string.txt_device_imei_error));
                    continue;
                }
                boolean isSame=false;
                for (AddDeviceInfoBean bean:infoBeans){
                    if(imeis[i].equals(bean.getImei())){
                        isSame=true;
                        break;
                    }
                }
                if(!isSame){
                    //不是重复的数据
                    AddDeviceInfoBean infoBean=new AddDeviceInfoBean();
                    infoBean.setImei(imeis[i]);
                    infoBeans.add(infoBean);
                }
            }
        }else {
            //只有一个设备
            if(!imei.matches("^[0-9]*$")){
                ToastUtils.showShort(getString(R.string.txt_device_imei_error));
                return;
            }
            boolean isSame=false;
            for (AddDeviceInfoBean bean:infoBeans){
                if(imei.equals(bean.getImei())){
                    isSame=true;
                    break;
                }
            }
            if(!isSame){
                //不是重复的数据
                AddDeviceInfoBean infoBean=new AddDeviceInfoBean();
                infoBean.setImei(imei);
                infoBeans.add(infoBean);
            }
        }
        // The label is refreshed with the count after every accepted scan, even when each piece
        // was a duplicate.
        mAdapter.notifyDataSetChanged();
        tvSqrNumber.setText(getString(R.string.txt_sqr_number)+infoBeans.size()+" "+getString(R.string.txt_delete_hint));
    }

    //保存设备---添加接口
    private void onAddDeviceSave(){
        // An empty list stops here with a hint, and no dialog is shown.
        if(infoBeans.size()==0){
            ToastUtils.showShort(getString(R.string.txt_device_add_hint));
            return;
        }
        // Cleared first so that a repeated save does not send the same entries twice.
        submitBeans.clear();
        //全部数据信息IMEI
        for (int i = 0; i < infoBeans.size(); i++) {
            if(TextUtils.isEmpty(infoBeans.get(i).getImei())){
                //imei为空不处理
            }else{
                // IMEIs of 19 or more characters are refused with a toast and left out; 18 digits
                // at most, such as 999999999999999999, always fit in a long, whose maximum
                // 9223372036854775807 has 19 digits.
                if(infoBeans.get(i).getImei().length()>=19){
                    //长度大于等于19
                    ToastUtils.showShort(infoBeans.get(i).getImei()+"  "+getString(R.string.txt_imei_length_error));
                }else{
                    //长度小于19
                    AddDevicePutBean.ParamsBean.InfoBean infoBean=new AddDevicePutBean.ParamsBean.InfoBean();
                    // Long.parseLong needs a digits-only string; pasted and scanned entries were
                    // already checked for this.
                    infoBean.setImei(Long.parseLong(infoBeans.get(i).getImei()));
                    submitBeans.add(infoBean);
                }
            }
        }
        // The request is sent only from the group dialog's select callback, so with no groups, or
        // no IMEI left to send, nothing is submitted.
        if(groups.size()!=0 && submitBeans.size()!=0){
            GroupSelectDialog groupDialog=new GroupSelectDialog();
            groupDialog.show(getSupportFragmentManager(), groups, new GroupSelectDialog.onGroupSelectChange() {
                @Override
                public void onGroupSelect(String sgid) {
                    //点击成功
                    submitAddDevice(sgid);
                }

                @Override
                public void onCancel() {
                }
            });
        }
    }

    //提交添加的设备数据
    private void submitAddDevice(String sgid){
        // Packs the IMEIs from the last save and the chosen group id into a request with module
        // "device" and function "Add".
        AddDevicePutBean.ParamsBean paramsBean = new AddDevicePutBean.ParamsBean();
        paramsBean.setInfo(submitBeans);
        paramsBean.setSgid(sgid);

        AddDevicePutBean putBean = new AddDevicePutBean();
        putBean.setParams(paramsBean);
        putBean.setFunc("Add");
        putBean.setModule("device");

        // With no presenter attached the request is dropped without any notice.
        if (getPresenter() != null)
            getPresenter().submitAddDevice(putBean);
    }

    //将粘贴的数据处理添加
    private void onCopyPasteDevice(){
        // Trimming first means text made only of whitespace counts as empty.
        String text = edtImei.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            ToastUtils.showShort(getString(R.string.txt_edit_or_paste_device));
            return;
        } else {
            //显示数据填充到小展示界面
            String[] devices;//处理后的所有设备
            String[] infos;//每个设备的信息
            // Line breaks take priority as separators, and @ is used only when the text has no \n
            // or \r. With \r\n line ends, splitting on \n leaves a trailing \r in each piece,
            // which the IMEI cleanup below strips.
            if (text.contains("\n")) {
                devices = text.split("\n");
            } else if (text.contains("\r")) {
                devices = text.split("\r");
            } else {
                devices = text.split("@");
            }
            for (int i = 0; i < devices.length; i++) {
                // Each device is imei+remark+name+mobile; missing trailing fields stay unset and
                // any after the fourth are ignored. Example: "123+car+Tom+555@456" gives one entry
                // with all four fields and one with only IMEI 456.
                infos = devices[i].split("\\+");
                AddDeviceInfoBean bean = new AddDeviceInfoBean();
                for (int j = 0; j < infos.length; j++) {
                    switch (j) {
                        case 0://imei
                            // Dropping spaces and line breaks, then matching digits only, also
                            // lets an empty value through, which the isEmpty check below discards;
                            // a non-numeric value leaves the entry's IMEI unset, so that entry is
                            // never added.
                            String scanImei = (infos[j].trim()).replace("\n", "").replace("\r", "").replaceAll(" ","");
                            //校验全部为数字，排除网址等内容
                            if(scanImei.matches("^[0-9]*$")){
                                bean.setImei(scanImei);
                            }else {
                                ToastUtils.showShort(getString(R.string.txt_device_imei_error));
                            }
                            break;
                        case 1://备注
                            bean.setRemark(infos[j]);
                            break;
                        case 2://名称
                            bean.setName(infos[j]);
                            break;
                        case 3://电话
                            bean.setMobile(infos[j]);
                            break;
                    }
                }
                //IMEI不为空填充
                if(!TextUtils.isEmpty(bean.getImei())){
                    //避免重复的数据
                    boolean isSame=false;
                    // Duplicates are checked against the whole list, including entries added
                    // earlier in this same paste, and the first entry keeps its remark, name and
                    // mobile.
                    for (AddDeviceInfoBean infoBean:infoBeans){
                        if(bean.getImei().equals(infoBean.getImei())){
                            isSame=true;
                            break;
                        }
                    }
                    if(!isSame){
                        infoBeans.add(bean);
                    }
                }
            }
        }
        mAdapter.notifyDataSetChanged();
        tvSqrNumber.setText(getString(R.string.txt_sqr_number)+infoBeans.size()+" "+getString(R.string.txt_delete_hint));
    }

    @Override
    public void submitAddDeviceSuccess(DeviceBaseResultBean bean) {
        // RESULT_OK is set whenever the server answers, even if some items failed.
        setResult(RESULT_OK);
        if(bean.getFail_items()!=null&&bean.getFail_items().size()>0){
            DeviceFailDialog failDialog = new DeviceFailDialog();
            failDialog.show(getSupportFragmentManager(), bean.getFail_items(),0);
            // A success toast appears beside the failure dialog only if some items went through: 5
            // sent with 2 failed shows it, 3 sent with 3 failed does not.
            if(submitBeans.size()>bean.getFail_items().size()){
                ToastUtils.showShort(getString(R.string.txt_add_success));
            }
        }else{
            ToastUtils.showShort(getString(R.string.txt_add_success));
        }
    }

    /**
     * Removes line breaks and spaces from each inserted piece of text and returns the cleaned
     * string in its place.
     */
    private InputFilter mInputFilter = new InputFilter(){

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            return source.toString().replace("\n","").replace("\r","").replace(" ","");
        }
    };

}
