/*
 * Shows a family tree, held as one flat list, as a collapsible RecyclerView list. listProcessing
 * rebuilds the visible rows from the full list and the set of expanded ids. Binding indents each
 * row by its level and picks the expand or collapse icon. Clicking a row toggles its expanded
 * state. The first click on a node is only passed to the listener, and later clicks rebuild the
 * rows and refresh the list.
 */
package com.pellerex.gpsantu.mvp.ui.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.utils.ArmsUtils;
import com.pellerex.gpsantu.R;
import com.pellerex.gpsantu.mvp.model.entity.TreeData;

import java.util.ArrayList;
import java.util.List;

public class TreeUserCheckAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    private Context context;
    /**
     * Rows currently visible, in display order. getItemCount and onBindViewHolder read from this
     * list, and it changes only inside listProcessing.
     */
    private List<TreeData> shownList;
    /**
     * Full tree in pre-order, where the descendants of a node come right after it and all have a
     * larger level. This list is kept by reference, so changes the caller makes to it show up at
     * the next listProcessing.
     */
    private List<TreeData> allList;

    /**
     * 已展开的ID放入list中，不在list中的节点其子集不显示
     */
    private List<String> expandedIdList;

    /**
     * 用於回調傳值
     */
    private FamilyAdapterListener familyAdapterListener;

    /**
     * Starts with only the first node expanded and builds the visible rows at once, so the list is
     * ready before the first layout pass.
     */
    public TreeUserCheckAdapter(Context context, List<TreeData> allList, FamilyAdapterListener familyAdapterListener) {
        this.context = context;
        this.allList = allList;
        this.shownList = new ArrayList<>(allList.size());
        this.expandedIdList = new ArrayList<>();
        this.familyAdapterListener = familyAdapterListener;
        // allList must not be empty. expandedIdList holds the expanded ids, so
        // only the first node starts expanded.
        expandedIdList.add(allList.get(0).getFamilySid());
        // 第一次進來時需要執行數據處理邏輯
        listProcessing();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(LayoutInflater.from(context).inflate(R.layout.item_tree_user_check, parent, false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        TreeData treeData = shownList.get(position);
        final int level = treeData.getLevel();
        final String sid = treeData.getFamilySid();
        boolean hasChild = treeData.getHasChild();
        final String name = treeData.getFamilyName();
        LinearLayout treeItem = (LinearLayout) holder.getView(R.id.tree_item);
        TextView companyNameTv = (TextView) holder.getView(R.id.tv_company_name);
        String companyName = name;
        String childCount = " (" + treeData.getFamilyCount() + ")";

        // Shows the name followed by the child count in grey, for example "Smith (3)".
        companyNameTv.setText(Html.fromHtml(companyName + String.format("<font color=\"#999999\">%s", childCount)));

        ImageView spreadLevelImg = (ImageView) holder.getView(R.id.iv_spread_level_0);
        ImageView moreCompanyImg = (ImageView) holder.getView(R.id.iv_family_more);
        // Top-level rows are bold and have no icon, and a negative margin pulls the text left into
        // the icon's space.
        if (level == 0) {
            //顶层节点不显示展开图标
            spreadLevelImg.setVisibility(View.INVISIBLE);
            companyNameTv.setTypeface(Typeface.DEFAULT_BOLD);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) spreadLevelImg.getLayoutParams();
            params.setMargins(ArmsUtils.dip2px(context, -15), 0, 0, 0);
            spreadLevelImg.setLayoutParams(params);
        } else {
            companyNameTv.setTypeface(Typeface.DEFAULT);
            // The icon only appears when the count is above zero, so a node with no children
            // cannot look expandable.
            if (treeData.getFamilyCount() > 0) {
                spreadLevelImg.setVisibility(View.VISIBLE);
                //id存在list中，则图标显示展开，否则显示折叠
                if (expandedIdList.contains(sid)) {
                    spreadLevelImg.setImageResource(R.drawable.down_gray);
                } else {
                    spreadLevelImg.setImageResource(R.drawable.right_gray);
                }
            } else {
                spreadLevelImg.setVisibility(View.INVISIBLE);
            }

            // Indent in dp is level * 12 - 8, for example level 1 gives 4 and level 2 gives 16.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) spreadLevelImg.getLayoutParams();
            params.setMargins(ArmsUtils.dip2px(context, level * 12 - 8), 0, 0, 0);//依照树的层级，修改左边图标距离左边item的边距
            spreadLevelImg.setLayoutParams(params);
        }
        treeItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (expandedIdList.contains(sid)) {
                    expandedIdList.remove(sid);//已展开则删除，即折叠
                } else {
                    expandedIdList.add(sid);
                }
                // On the first click the node's id is already toggled, but the visible rows are
                // not rebuilt here. After that the node is marked as clicked, so every later click
                // rebuilds the rows and refreshes the whole list.
                if (!treeData.isClick()) {//只为第一次的时候才执行,以后就不用再获取了
                    familyAdapterListener.itemClick(sid, level);
                    treeData.setClick(true);
                } else {
                    listProcessing();//更新list邏輯
                    notifyDataSetChanged();
                }
            }
        });

        // The "more" icon passes the row's id, name, level and the clicked view to the listener,
        // for example so a menu can be anchored to that view.
        moreCompanyImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                familyAdapterListener.moreFamilyFunction(sid, name, v, level);
            }
        });
    }

    /**
     * 更新list的方法
     */
    public void listProcessing() {
        // Clears the visible rows first and then adds rows back in allList order, so old rows are
        // never left over.
        shownList.clear();
        int parentLevel = -1;
        // The inner loop moves i past a collapsed node's descendants. It stops one step back at
        // the next row whose level is not larger, so the outer i++ lands on that row.
        for (int i = 0; i < allList.size(); i++) {
            TreeData shownData = allList.get(i);
            // A node not in expandedIdList is shown, but every following row with a larger level is
            // skipped. For example, with levels A0, B1, C2, D1 and only A expanded, the shown rows
            // are A, B, D.
            if (!expandedIdList.contains(shownData.getFamilySid())) {//不存在
                shownList.add(shownData);
                parentLevel = shownData.getLevel();
                i++;//不考虑它的子集，跳过此次循环
                for (; i < allList.size(); i++) { //遍历所有数据
                    int rowLevel = allList.get(i).getLevel();
                    if (rowLevel <= parentLevel) {//层级小于等于说明开始了另外一个集合
                        i--;//返回去重新执行最外层循环
                        break;
                    }
                }
            } else {
                shownList.add(shownData);
            }
        }
    }

    /**
     * 默认只展开第一个节点
     */
    public void resetExpandedIdList() {
        // Only the expanded ids are reset here. The caller must run listProcessing and
        // notifyDataSetChanged before the list shows the change.
        if (expandedIdList != null) {
            expandedIdList.clear();
            expandedIdList.add(allList.get(0).getFamilySid());
        }
    }

    /**
     * 回调接口
     */
    public interface FamilyAdapterListener {
        void itemClick(String familySid, int level);

        void moreFamilyFunction(String sid, String name, View v, int level);
    }

    @Override
    public int getItemCount() {
        // Counts only the visible rows, not allList, so collapsed descendants take up no
        // positions.
        return shownList.size();
    }
}
