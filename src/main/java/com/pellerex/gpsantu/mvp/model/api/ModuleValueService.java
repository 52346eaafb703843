/*
 * Holds the string constants that name a server module and a function within it, as implicitly
 * public static final interface fields. The names mostly pair up by suffix: a Module_For_X
 * constant gives the module and a Fuc_For_X constant gives the function for the same operation.
 * Many modules share one value, and short verbs such as "Get", "Del" and "Add" repeat across
 * functions, so an operation is told apart only by the module and function taken together. The
 * values are compile-time constants, so Java inlines them into the classes that read them, and a
 * changed value takes effect there only after those classes are recompiled.
 */
package com.pellerex.gpsantu.mvp.model.api;

/**
 * 模块和功能的值管理类
 */

public interface ModuleValueService {

    /**
     *
     *模块名常量设置
     */
    String Module_For_Device = "device";//设备模块
    /**
     * The operation log sits under the "device" module; its function value, "GetLog", comes from
     * Fuc_For_Operation_Record further down.
     */
    String Module_For_Operation_Record = "device";//获取操作记录
    /**
     * The get, set and delete constants for the timer switch all hold "timerswitch"; they differ
     * only through their functions "Get", "Set" and "Close".
     */
    String Module_For_Time_Switch_Get = "timerswitch";//获取定时开关机
    String Module_For_Time_Switch_Set = "timerswitch";//设置定时开关机
    String Module_For_Time_Switch_Delete = "timerswitch";//删除定时开关机
    String Module_For_Logout_Account = "user";//注销账号
    String Module_For_SIM_Detail = "sim";//SIM卡信息
    String Module_For_Track_List_Data = "location";//轨迹列表数据
    String Module_For_Track_Data_Get = "location";//分页获取有轨迹日期
    String Module_For_Real_Time_Track = "location";//实时跟踪
    String Module_For_Forget_Password = "user";//找回密码模块
    /**
     * All eight location-mode constants share "loc"; the function value picks between the plain
     * mode, the real-time mode and the add, modify, delete or get actions on the loop mode.
     */
    String Module_For_Location_Mode_Set = "loc";//设置定位模式
    String Module_For_Location_Mode = "loc";//获取定位模式
    String Module_For_Real_Time_Mode_Set = "loc";//设置实时定位模式
    String Module_For_Real_Time_Mode_Get = "loc";//获取实时定位模式
    String Module_For_Loop_Location_Mode_Add = "loc";//添加循环定位模式
    String Module_For_Loop_Location_Mode_Modify = "loc";//修改循环定位模式
    String Module_For_Loop_Location_Mode_Delete = "loc";//删除循环定位模式
    String Module_For_Loop_Location_Mode_Get = "loc";//获得循环定位模式
    String Module_For_Recycle_Bin = "device";//回收站
    String Module_For_Recycle_RestoreToOriginalAccount = "device";//回收站设备还原到原账号
    String Module_For_Oil_Name = "device";//设置远程断油断电
    /**
     * No Fuc_For_Record constant matches this name, while the record constants below pair with
     * their own function values.
     */
    String Module_For_Record = "record";//录制模块
    String Module_For_Record_VorSwitch = "record";//开启或关闭录像
    String Module_For_Record_Config = "record";//获取录像配置信息
    String Module_For_Record_Short_Schedule = "record";//快速录制（进度）
    String Module_For_Record_Short_Result = "record";//快速录制回调
    String Module_For_Record_Short = "record";//快速录制
    String Module_For_Record_Stop = "record";//停止录制
    String Module_For_Record_List = "record";//录像列表
    String Module_For_Record_Delete = "record";//删除录制文件接口
    String Module_For_Remote_Switch_Set = "sim";//设置远程开关
    String Module_For_MileageStatistics_Name = "summary";//里程统计
    String Module_For_Left_Flow_Get = "incrementpackage";//设备剩余流量查询
    String Module_For_OnKey_Function = "device";//一键操作模块
    String Module_For_Register = "user";//注册模块
    String Module_For_Login = "user";//登录接口
    String Module_For_App_Version = "user";//获取app最新版本
    String Module_For_Account_List_For_Group = "user";//子账户列表
    String Module_For_Add_Account = "user";//注册子账号
    String Module_For_Config_Set = "device";//设备配置设置
    String Module_For_Config_Get = "device";//设备配置获取
    String Module_For_Phone_Code = "user";//发送验证码模块
    String Module_For_Email_Code = "user";//邮箱验证请求
    /**
     * "usermgr" appears only here, so the area-file request goes to a different module from the
     * other account calls under "user".
     */
    String Module_For_Area_File = "usermgr";//设置显示区域所需的文件路径
    String Module_For_Unbind_Phone = "device";//解除绑定手机号码
    String Module_For_Modify_Device_Detail = "device";//修改设备详情
    String Module_For_Set_Account = "user";//设置子账号权限
    String Module_For_Delete_Account = "user";//删除子账号
    String Module_For_Device_Remove = "device";//删除设备

    /**
     * Adding, renaming and deleting a group use "family", but removing a device from a group, on
     * the line after the next two, uses "device".
     */
    String Module_For_Group_Add = "family";//添加设备分组
    String Module_For_Group_Edit = "family";//修改设备分组模块
    String Module_For_Group_Delete = "family";//删除设备分组模块
    String Module_For_Group_Device_Device = "device";//从设备分组移除设备的模块
    String Module_For_Freeze_Equipment = "device";//冻结设备的模块
    String Module_For_Fence_List = "fence";//获取围栏列表
    String Module_For_Fence_Add = "fence";//添加围栏
    String Module_For_Fence_Modify = "fence";//修改围栏
    String Module_For_Merge_Account = "user";//合并账号
    String Module_For_Uid_Info = "user";//获取账号信息
    String Module_For_Sign_Out = "user";//退出登录
    String Module_For_Add_Device = "device";//添加设备
    String Module_For_Find_Device = "device";//查找设备
    /**
     * The device list is fetched from "family" with "GetRunInfo", not from the "device" module.
     */
    String Module_For_Device_List = "family";//设备列表
    String Module_For_Fence_Delete = "fence";//删除围栏
    String Module_For_Alarm_Record = "alarm";//获取报警记录
    String Module_For_Alarm_Delete = "alarm";//删除报警信息
    String Module_For_Alarm_Batch_Delete = "alarm";//批量删除报警信息
    String Module_For_Alarm_Screen_Type = "alarm";//筛选报警类型
    String Module_For_Penetrate_Send = "sim";//透传指令发送
    /**
     * Sending a pass-through command uses "sim", while reading its history uses "cmd", so the two
     * halves of this feature go to different modules.
     */
    String Module_For_Penetrate_History = "cmd";//透传历史记录
    String Module_For_Role_Transfer = "user";//角色转移
    String Module_For_Sim_Recharge_Packages = "sim";//查询充值套餐
    String Module_For_Device_Group_List = "family";//分组列表
    String Module_For_Device_List_For_Group = "family";//分组中设备列表
    /**
     * Adding a family name goes to "user", while deleting or renaming one goes to "family".
     */
    String Module_For_Add_Family_Name = "user";//添加新的家庭名称
    String Module_For_Delete_Family_Name = "family";//删除家庭
    String Module_For_Edit_Family_Name = "family";//修改家庭名称
    String Module_For_Phone_Area = "user";//获取手机区域信息
    String Module_For_Group_Transfer_Device = "device";//分组间移动设备
    /**
     * This holds the same value as Module_For_Task_Progress, and both function constants hold
     * "GetTask", so the two operations resolve to an identical module and function pair.
     */
    String Module_For_Get_Task_Name = "family";//获取任务名称
    String Module_For_Task_Progress = "family";//根据任务名称获取当前进度
    String Module_For_Device_Detail = "device";//查看设备详情模块
    /**
     * These three values are not module names; they hold login kinds (account or device id) and a
     * platform tag.
     */
    String Login_Account = "e_account_login";//帐号登录
    String Login_Device = "e_device_login";//设备id登录
    String Login_Platform_Type = "android";//平台标识


    /**
     * 功能操作区分
     */
    String Fuc_For_Config_Get = "GetConfig";//获取配置项
    String Fuc_For_Config_Set = "SetConfig";//设置配置项


    /**
     * These short fence verbs are unique only together with the "fence" module, because "Get" and
     * "Del" also appear under "alarm", and "Add" under "device".
     */
    String Fuc_For_Fence_List = "Get";//获取围栏列表
    String Fuc_For_Fence_Add = "Add";//添加围栏
    String Fuc_For_Fence_Modify = "Modify";//修改围栏
    String Fuc_For_Fence_Delete = "Del";//删除围栏

    String Fuc_For_Oil_Name = "SetRelaySwitch";//设置远程断油断电
    String Fuc_For_Forget_Password = "FindPass";//找回密码
    String Fuc_For_Phone_Code = "SendModeCode";//发送验证码
    String Fuc_For_Email_Code = "EmailVerification";//邮箱验证请求
    String Fuc_For_Register = "Register";//账号注册接口
    String Fuc_For_Login = "Login";//登录接口
    String Fuc_For_App_Version = "CheckVersion";//获取APP最新版本
    String Fuc_For_Account_List_For_Group = "GetAccountList";//获取子账户列表
    String Fuc_For_Add_Account = "AddAccount";//注册子账号
    String Fuc_For_Add_Device = "Add";//添加设备
    String Fuc_For_Area_File = "GetUiFilePath";//获取地区文件
    String Fuc_For_Phone_Area = "GetPhoneArea";//获取手机区域信息
    String Fuc_For_Group_Add = "AddDevGroup";//添加设备分组
    String Fuc_For_Group_Edit = "SetDevGroupName";//修改设备分组
    String Fuc_For_Group_Delete = "DelDevGroup";//删除设备分组
    String Fuc_For_Group_Device_Device = "DelFromFamily";//从设备分组移除设备
    /**
     * Freezing a device uses "Del" with the "device" module, which keeps it apart from deleting a
     * fence or an alarm, where "Del" pairs with another module.
     */
    String Fuc_For_Freeze_Equipment = "Del";//冻结设备
    String Fuc_For_Recycle_Bin = "GetRecycle";//回收站
    String Fuc_For_Recycle_RestoreToOriginalAccount = "ReSumeRecycle";//回收站设备还原到原账号
    /**
     * One function value serves several remote device commands, so the command itself has to be
     * told apart by something other than this string.
     */
    String Fuc_For_OnKey_Function = "Cmd";//远程断油断电，一键操作 等功能指令
    String Fuc_For_Location_Mode = "GetLocMode";//获取定位模式
    String Fuc_For_Location_Mode_Set = "SetLocMode";//设置定位模式
    String Fuc_For_Real_Time_Mode_Set = "SetRtlsMode";//设置实时定位模式
    String Fuc_For_Real_Time_Mode_Get = "GetRtlsMode";//获取实时定位模式
    String Fuc_For_Loop_Location_Mode_Add = "AddLoopLoc";//添加循环定位模式
    String Fuc_For_Loop_Location_Mode_Modify = "UpdateLoopLoc";//修改循环定位模式
    String Fuc_For_Loop_Location_Mode_Delete = "DelLoopLoc";//删除循环定位模式
    String Fuc_For_Loop_Location_Mode_Get = "GetLoopLoc";//获得循环定位模式
    String Fuc_For_Record_VorSwitch = "SetVorSwitch";//开启或关闭录像
    String Fuc_For_Record_Config = "GetRecordConfig";//获取录像配置信息
    String Fuc_For_Record_Short_Schedule = "GetRecordSchedule";//快速录制（进度）
    String Fuc_For_Record_Short_Result = "GetStartRecordResult";//快速录制回调
    String Fuc_For_Record_Short = "StartRecord";//快速录制
    String Fuc_For_Record_Stop = "StopRecord";//停止录制
    String Fuc_For_Record_List = "GetRecord";//录像列表
    /**
     * No Module_For_ constant matches this download function, unlike the other record functions,
     * which pair with "record".
     */
    String Fuc_For_Record_DownLoad = "GetMedia";//下载录制文件
    String Fuc_For_Record_Delete = "DelRecord";//删除录制文件接口
    String Fuc_For_Group_Transfer_Device = "MoveGarage";//分组间移动设备
    String Fuc_For_Remote_Switch_Set = "RemoteSwitch";//设置远程开关
    String Fuc_For_MileageStatistics_Name = "DeviceSimple";//里程统计
    String Fuc_For_Uid_Info = "GetUidInfo";//获取账号信息
    String Fuc_For_Merge_Account = "AddBindPhoneDev";//合并账号
    String Fuc_For_Left_Flow_Get = "GetDevCurrentLeftFlow";//设备当前剩余流量
    String Fuc_For_Sign_Out = "LoginOut";//退出登录
    String Fuc_For_Set_Account = "SetAccount";//设置子账号权限
    String Fuc_For_Delete_Account = "DelAccount";//删除子账号
    String Fuc_For_Unbind_Phone = "UnBindPhone";//解除绑定手机号码
    String Fuc_For_Device_Remove = "DelToParent";//删除设备
    String Fuc_For_Modify_Device_Detail = "SetDetail";//修改设备详情
    String Fuc_For_Device_List = "GetRunInfo";//获取设备的列表
    String Fuc_For_Find_Device = "FindDev";//查找设备
    String Fuc_For_Device_Group_List = "GetFamilyList";//获取分组列表
    String Fuc_For_Device_List_For_Group = "GetDeviceList";//获取分组中设备列表
    /**
     * "Get" here pairs with the "alarm" module; the same word is also used for fences, SIM details
     * and the timer switch.
     */
    String Fuc_For_Alarm_Record = "Get";//获取报警记录
    String Fuc_For_Alarm_Delete = "Del";//删除报警信息
    String Fuc_For_Alarm_Batch_Delete = "BatchDel";//批量删除报警信息
    String Fuc_For_Alarm_Screen_Type = "GetAlarmTypeList";//筛选报警类型
    String Fuc_For_Penetrate_Send = "SimCmd";//透传指令发送
    String Fuc_For_Penetrate_History = "UserCmdList";//透传历史记录
    String Fuc_For_Add_Family_Name = "AddNextAccount";//添加新的家庭名称
    String Fuc_For_Delete_Family_Name = "DelNextFamily";//删除家庭
    String Fuc_For_Edit_Family_Name = "SetFamilyName";//修改家庭名称
    /**
     * No Module_For_ constant matches this name, unlike the family add, delete and rename
     * functions above, which do have module constants.
     */
    String Fuc_For_Delete_Next_Account = "DelNextAccount";//删除下级账号
    String Fuc_For_Role_Transfer = "SwitchAuth";//角色转移
    String Fuc_For_Sim_Recharge_Packages = "QueryPackages";//查询充值套餐
    String Fuc_For_Device_Detail = "GetDetail";//车辆详情
    String Fuc_For_Track_List_Data = "QueryLocation";//轨迹列表数据
    String Fuc_For_Track_Data_Get = "QueryTrackDate";//分页获取有轨迹日期
    String Fuc_For_Real_Time_Track = "Tracking";//实时跟踪
    /**
     * Combined with the "sim" module, this "Get" returns SIM card details, not the fence list or
     * the alarm records.
     */
    String Fuc_For_SIM_Detail = "Get";//SIM卡信息
    String Fuc_For_Logout_Account = "Cancel";//注销账号
    String Fuc_For_Operation_Record = "GetLog";//获取操作记录
    String Fuc_For_Time_Switch_Get = "Get";//获取定时开关机
    String Fuc_For_Time_Switch_Set = "Set";//设置定时开关机
    /**
     * Deleting a timer switch sends "Close", not a "Del" verb like other delete functions.
     */
    String Fuc_For_Time_Switch_Delete = "Close";//关闭定时开关机
    /**
     * No Module_For_ constant matches this name.
     */
    String Fuc_For_Device_Priority = "BatchCmd";//获取指令优先级
    /**
     * Both task constants hold "GetTask" under the "family" module, so a progress query and a
     * task-name query send identical values.
     */
    String Fuc_For_Task_Progress = "GetTask";//根据任务名称获取当前进度
    String Fuc_For_Get_Task_Name = "GetTask";//获取任务名称

}
