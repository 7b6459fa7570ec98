/*
 * Holds the app's fixed values as public static final fields: server endpoint URLs, plus a log
 * priority and a log tag. Nothing is computed, so every value is exactly its literal, and each
 * endpoint is a full URL under the same host instead of being built from a shared base; ISFASONG,
 * PIC_LOCATION and MAIN hold only that host. Because these are compile-time constants, classes
 * that read them carry their own copies of the values, so a change here reaches a class only once
 * that class is rebuilt as well.
 */
package com.soldaren.constants;

/**
 * Several names share one value, so changing one URL leaves its twin on the old path: NEWS_INFO
 * and NEWS_WEb, PUBLISHFILE and ADDEDIT, HUOYUANXINXI and CHUANBOLIANMENG, PINGLUN_SHOW1 and
 * HUOYUANPINGLUN. Path case differs between entries, for example /home/Personal/editpass beside
 * /home/personal/person. DEBUGLEVEL holds android.util.Log.ASSERT, the highest of Log's priority
 * constants, and LOG_TAG_NAME is a fixed tag string.
 */
public class Constants {

  // Token 验证服务器


  public static final String YANZHENGTOKEN = "https://app-server.example/home/logic/check";
  //获取短信验证码
  public static final String GET_CODE = "https://app-server.example/home/Register/smssend";
  //验证验证码是否有效
  public static final String YANZHENG_COED = "https://app-server.example/home/Register/checkcode";
  //发送appid
  public static final String SENDAPPID = "https://app-server.example/home/logic/checkcode";
  //登录
  public static final String LOGIN = "https://app-server.example/home/logic/checklogin";
  //登录验证
  public static final String YANZHEN = "https://app-server.example/home/Logic/tologin";
  //注册
  public static final String ZHUCE = "https://app-server.example/home/Register/register";
  //忘记密码的重置验证码
  public static final String FORGET_PASSWORD_SENDCODE = "https://app-server.example/home/logic/smssend";
  //忘记密码中的忘记密码
  public static final String FORGET_PWD = "https://app-server.example/home/logic/codelogin";
  //文章管理  最新新闻 主要文件信息
  public static final String NEWS = "https://app-server.example/home/Art/index";
  //新闻详情
  public static final String NEWS_INFO = "https://app-server.example/home/Art/details";
  //文章管理  最新新闻 主要文件信息  web  版本的
  public static final String NEWS_WEb = "https://app-server.example/home/Art/details";
  //航行警告
  public static final String HOME = "https://app-server.example/home/Index/index";
  //航行警告  弹出的警告是否继续显示
  public static final String HOME_DIALOG = "https://app-server.example/home/Setting/notice";
  //船员信息
  public static final String ChuanyuanIfo = "https://app-server.example/home/Ship/index";
  //注册审核状态
  public static final String HUIYUANZHUANGTAI = "https://app-server.example/home/personal/memberstatus";



  //船舶交易
  public static final String ChuanboJiaoyi = "https://app-server.example/home/Transaction/index";

  //货源信息
  public static final String HUOYUANXINXI = "https://app-server.example/home/Goods/index";
  //明路信息
  public static final String WULIUMINGLU = "https://app-server.example/home/Logistics/index";
  //船员信息详情
  public static final String ChuanyuanIfoXiangqing = "https://app-server.example/home/Ship/details";
  //船舶交易详情
  public static final String ChuanboJiaoyiIfo = "https://app-server.example/home/Transaction/details";
  //货源信息详情
  public static final String HUOYUANXIANGQING = "https://app-server.example/home/Goods/details";
  //物流明路详情
  public static final String MINGLUXIANGQING = "https://app-server.example/home/Logistics/details";

  // 个人中心
  //个人信息
  public static final String GRXX = "https://app-server.example/home/personal/person";
  //实名制认证
  public static final String SHIMINGRENZHENG_HUOQU = "https://app-server.example/home/personal/shiming";
  //上传认证
  public static final String SHANGCHUAN_RENZ = "https://app-server.example/home/personal/doshiming";
  //修改密码
  public static final String XIUGAIMM = "https://app-server.example/home/Personal/editpass";
  //发布船舶
  public static final String FABU_CHUANBO = "https://app-server.example/home/Ship/addedit";
  //发布货源
  public static final String GOODSADD = "https://app-server.example/home/Goods/addedit";
  //船舶交易发布
  public static final String TRANSACTION = "https://app-server.example/home/Transaction/addedit";
  //关注，取瓷
  public static final String QUZHUASNG = "https://app-server.example/home/Goods/history";

  //查找联系方式
  public static final String GET_RELATION_US = "https://app-server.example/home/personal/contact";
  //查看信誉
  public static final String PINGLUN_SHOW = "https://app-server.example/home/Goods/pl";
  //发布明路
  public static final String PUBLISHFILE = "https://app-server.example/home/Logistics/addedit";
  //发布明路
  public static final String ADDEDIT = "https://app-server.example/home/Logistics/addedit";
  //船员信息过期更新
  public static final String CHUANYUAN_DELETE = "https://app-server.example/home/Ship/delete";
  //船舶交易过期更新
  public static final String JIAOYI_DELETE = "https://app-server.example/home/Transaction/delete";
  //货源信息更新
  public static final String HUOYUAN_DELETE = "https://app-server.example/home/Goods/delete";
  //明路信息更新
  public static final String MINGLU_DELETE = "https://app-server.example/home/Logistics/delete";
  //发布船员
  public static final String SEND_CHUAN = "https://app-server.example/home/ship/sendship";

  //发布船舶置顶
  public static final String CHUAN_TOTOP = "https://app-server.example/home/Ship/maketop";
  //发布货源置顶
  public static final String HUO_TOTOP = "https://app-server.example/home/Goods/maketop";
  //明路评论
  public static final String MINGLU_PINGLUN = "https://app-server.example/home/Logistics/press";
  //发布交易置顶
  public static final String JIAOYI_TOTOP = "https://app-server.example/home/Transaction/maketop";
  //刷新货源
  public static final String SEND_HUO = "https://app-server.example/home/Goods/sendgoods";
  //发送交易
  public static final String SEND_JIAOYI = "https://app-server.example/home/Transaction/sendtrans";
  //出售记录刷新
  public static final String KJIAOYI_SHOW = "https://app-server.example/home/Transaction/press";
  //刷新船员
  public static final String CHUANYUAN_SHOW = "https://app-server.example/home/Ship/press";
  //查看评论
  public static final String PINGLUN_SHOW1 = "https://app-server.example/home/Goods/press";
  //确认取货
  public static final String QURENQUZHUANG = "https://app-server.example/home/Goods/toinstall";
  //删除档案列表
  public static final String DANGAN_DELETE = "https://app-server.example/home/shipload/delete";
  //档案列表
  public static final String DANGANLIEBIAN = "https://app-server.example/home/shipload/index";
  //档案详情
  public static final String DANGANXQ = "https://app-server.example/home/shipload/details";
  //添加档案
  public static final String SHIPLOADADD = "https://app-server.example/home/shipload/addedit";
  //删除求职
  public static final String QIUZHI_DELETE = "https://app-server.example/home/Emerge/delete";
  //求职列表
  public static final String QIUZHILIEBIAO = "https://app-server.example/home/Emerge/index";
  //添加求职
  public static final String EMERGEADD = "https://app-server.example/home/Emerge/addedit";
  //求职详情
  public static final String QIUZHI_XQ = "https://app-server.example/home/Emerge/details";
  //招聘列表
  public static final String ZHAOPINLIEBIAO = "https://app-server.example/home/Advertises/index";
  //招聘删除
  public static final String ZHAOPIN_DELETE = "https://app-server.example/home/Advertises/delete";
  //招聘详情
  public static final String ZHAOPIN_XQ = "https://app-server.example/home/Advertises/details";
  //发布招聘
  public static final String ADDEDIT1 = "https://app-server.example/home/Advertises/addedit";
  //获取会员等级
  public static final String VIP_LEVELS = "https://app-server.example/home/personal/memberlevel";
  //修改个人资料
  public static final String XGGRXX = "https://app-server.example/home/personal/edit";
  //退出
  public static final String TUICHU = "https://app-server.example/home/logic/signout";

  //社区
  public static final String CFLM = "https://app-server.example/home/Index/cflm";
  //船掌排行
  public static final String CHUANHANG_PAIHANG = "https://app-server.example/home/League/index";
  //船掌联盟
  public static final String CHUANBOLIANMENG = "https://app-server.example/home/Goods/index";
  //区域
  public static final String Diqu = "https://app-server.example/home/Goods/area";
  //个人中心
  public static final String GERENCENTERMAIN = "https://app-server.example/home/personal/index";
  //更新
  public static final String UPDATA = "https://app-server.example/home/Index/version";
  //投诉
  public static final String TOUSHU = "https://app-server.example/home/Complain/index";
  //发布投诉
  public static final String DETAILS = "https://app-server.example/home/Complain/addedit";
  //投诉二级页面
  public static final String COMPLAINDETAILS = "https://app-server.example/home/Complain/details";
  //投诉评论
  public static final String COMPLAINPRESSS = "https://app-server.example/home/Complain/press";
  //推送事件
  public static final String TUISONG = "https://app-server.example/home/Index/pushMessage";

  // 是否已经发送过
  public static final String ISFASONG = "https://app-server.example";

  // 图片的地址
  public static final String PIC_LOCATION = "https://app-server.example";
  // 主页面的地址
  public static final String MAIN = "https://app-server.example";
  //货源评论
  public static final String HUOYUANPINGLUN = "https://app-server.example/home/Goods/press";
  //清除  “推送提示”  次数
  public static final String TUSONGTISHI = "https://app-server.example/home/Setting/pushtimes";


  // debug 级别的判断
  public static final int DEBUGLEVEL = android.util.Log.ASSERT;
  // 自己固定的Log标签
  public static final String LOG_TAG_NAME = "AndroidNAdaption";




}
