/*
 * Builds a full-screen, transparent popup whose menu entries are picked from the permission codes
 * in the family authorization string and the popup type given at construction. The constructor
 * inflates the layout, then initData fills the list, binds it to the adapter and wires the clicks.
 * Tapping an entry passes that entry's id to the registered onManageMenuChange, and tapping the
 * outer layout dismisses the popup. The two showAsDropDown overrides adjust the height or the
 * position on Android 7.0 before showing.
 */
package com.pellerex.gpsantu.mvp.weiget;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pellerex.gpsantu.R;
import com.pellerex.gpsantu.mvp.model.bean.GroupManageMenuBean;
import com.pellerex.gpsantu.mvp.ui.adapter.GroupManageMenuAdapter;
import com.pellerex.gpsantu.mvp.utils.ConstantValue;
import com.pellerex.gpsantu.mvp.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class GroupManagePopupwindow extends PopupWindow {
        private Context mContext;
        private RecyclerView recyclerView;
        private LinearLayout llParent;
        /**
         * The adapter and the click listener share this list, and the clicked position indexes
         * straight into it, so both must keep the same order.
         */
        private List<GroupManageMenuBean> menuBeans;
        //0:首页popupwindow  1：设备分组列表popupwindow  2：已删除设备列表popupwindow
        private int popupType=0;
        private GroupManageMenuAdapter mAdapter;

        /**
         * popupType must be 0, 1 or 2 for any entry to appear; any other value leaves the menu
         * empty.
         */
        public GroupManagePopupwindow(Context context,int popupType) {
            super(context);
            this.mContext = context;
            this.popupType=popupType;
            View contentView = View.inflate(mContext, R.layout.popupwindow_group_manage, null);
            recyclerView = contentView.findViewById(R.id.recyclerView);
            llParent = contentView.findViewById(R.id.ll_parent);
            setContentView(contentView);
            setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            setFocusable(true);
            setBackgroundDrawable(new ColorDrawable(mContext.getResources().getColor(R.color.transparent)));
            // Runs last because it needs recyclerView, llParent and popupType to be assigned
            // already.
            initData();
        }

        private void initData() {
            // Each permission check is a plain substring match on this string. A null or empty
            // string gives an empty menu, but the adapter and listeners are still set up.
            String familyAuth = ConstantValue.getFamilyAuth();
            menuBeans=new ArrayList<>();
            if (!TextUtils.isEmpty(familyAuth)){
                // Entries are added in a fixed order, so for type 0 with every permission the ids
                // come out as 0, 7, 2, 3, 4.
                if (popupType==0){
                    if (familyAuth.contains("e_ua_move_dev"))
                        menuBeans.add(new GroupManageMenuBean(0,mContext.getString(R.string.txt_manage_menu_0),R.drawable.icon_manage_menu_0));
                    if (familyAuth.contains("e_ua_del_move_to_parent")) {
                        menuBeans.add(new GroupManageMenuBean(7, mContext.getString(R.string.txt_remove_device),R.drawable.icon_remove_device));
                    }
                    if (familyAuth.contains("e_ua_group_del")) {
                        menuBeans.add(new GroupManageMenuBean(2, mContext.getString(R.string.txt_manage_menu_2),R.drawable.icon_manage_menu_1));
                    }
                    // This one permission adds two entries, ids 3 and 4.
                    if (familyAuth.contains("e_ua_group_opt")) {
                        menuBeans.add(new GroupManageMenuBean(3,mContext.getString(R.string.txt_manage_menu_3),R.drawable.icon_manage_menu_2));
                        menuBeans.add(new GroupManageMenuBean(4,mContext.getString(R.string.txt_manage_menu_4),R.drawable.icon_manage_menu_3));
                    }
                }else if (popupType==1){
                    //设备分组列表
                    if (familyAuth.contains("e_ua_move_dev"))
                        menuBeans.add(new GroupManageMenuBean(0,mContext.getString(R.string.txt_manage_menu_0),R.drawable.icon_manage_menu_0));
                    if (familyAuth.contains("e_ua_del_move_to_parent"))
                        menuBeans.add(new GroupManageMenuBean(7, mContext.getString(R.string.txt_remove_device),R.drawable.icon_remove_device));
                }else if (popupType==2){
                    //已删除设备列表
                    if (familyAuth.contains("e_ua_recycle_dev"))
                        menuBeans.add(new GroupManageMenuBean(21,mContext.getString(R.string.txt_restore_to_original_account),R.drawable.
                                icon_restore_to_original_account));
                    // Id 7 is reused here with a different label, so a listener can tell this
                    // entry from the remove-device entry of types 0 and 1 only by the popup type.
                    if (familyAuth.contains("e_ua_del_move_to_root"))
                        menuBeans.add(new GroupManageMenuBean(7, mContext.getString(R.string.txt_manage_menu_1_1),R.drawable.icon_remove_device));
                }
            }
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            mAdapter = new GroupManageMenuAdapter(R.layout.item_group_manage_menu, menuBeans);
            recyclerView.setAdapter(mAdapter);
            mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The listener is read at click time, so setManageMenuChange may be called
                    // after construction. With none set, clicks do nothing and the popup stays
                    // open.
                    if (menuChange!=null){
                        menuChange.onMenuSelect(menuBeans.get(position).getId());
                    }
                }
            });
            llParent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }
        /**
         * On 7.0 and later the height is cut to the space below the anchor plus the status bar.
         * For example, a 1920 px screen, an anchor bottom at 300 and a 60 px status bar give 1920
         * - 300 + 60 = 1680. The new height stays for later shows, and below 7.0 it remains
         * MATCH_PARENT.
         */
        @Override
        public void showAsDropDown(View anchor) {
            // 适配 android 7.0
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

                //获取需要在其上方显示的view相对屏幕的位置坐标
                Rect rect = new Rect();
                // getGlobalVisibleRect fills rect in screen coordinates, so rect.bottom is the
                // anchor's lower edge on screen.
                anchor.getGlobalVisibleRect(rect);
                //获取屏幕高度
                int h = anchor.getResources().getDisplayMetrics().heightPixels;
                //设置窗口的可用高度
                setHeight(h - rect.bottom + Utils.getStatusBarHeight(mContext));
            }
            super.showAsDropDown(anchor);
        }
        // 适配 android 7.0
        @Override
        public void showAsDropDown(View anchor, int xoff, int yoff) {
            // Only API 24 exactly is handled here, while the other override covers 24 and above.
            // The popup is placed with showAtLocation just below the anchor. For example, an
            // anchor at window y 200 with height 100 and yoff 10 gives y = 310, while x is xoff
            // alone and is not shifted by the anchor's left edge.
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N) { // android 7.0
                int[] location = new int[2];
                // 获取控件在窗体中的坐标
                anchor.getLocationInWindow(location);
                showAtLocation(anchor, Gravity.NO_GRAVITY, xoff, location[1] +  anchor.getHeight() + yoff);
            } else {
                super.showAsDropDown(anchor, xoff, yoff);
            }
        }
        public interface onManageMenuChange{
            void onMenuSelect(int id);
        }
        private onManageMenuChange menuChange;

        public void setManageMenuChange(onManageMenuChange change){
            this.menuChange=change;
        }
    }
