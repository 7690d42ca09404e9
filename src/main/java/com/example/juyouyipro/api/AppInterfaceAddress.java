/*
 * Holds the server addresses used by the request classes. BaseUrl is the absolute root, and the
 * other constants are relative paths that Retrofit resolves against it. Each path ends in a
 * Default.ashx handler whose action is chosen by the t query parameter. Several constants name the
 * same folder, and some of them differ only in letter case.
 */
package com.example.juyouyipro.api;

public class AppInterfaceAddress {
    public static final String YesNo="https://cdn.app.example/json//app.json";
    public static final String upHeader="user/Default.ashx";

    /**
     * baseurl
     */
    public static final String BaseUrl="https://api.app.example/";

    /**
     * UserUrl, upHeader and user hold the identical string, so changing one of them leaves the
     * others pointing at the old path.
     */
    public static final String UserUrl="user/Default.ashx";
    /**
     * 首页友邻Frag   Nearby
     */
    public static final String Nearby="Nearby/Default.ashx";
    /**
     * 首页附近的近友Frag
     */
    public static final String Recommend="Recommend/Default.ashx";
    /**
     * 首页关注的近友Frag
     */
    public static final String Follow="Follow/Default.ashx";
    /**
     * 推荐的动态Frag
     */
    public static final String PostFollow="postFollow/Default.ashx";
    /**
     * 首页banner
     */
    public static final String Banner="Default.ashx";
    /**
     * 首页pop
     */
    public static final String Category="Category/Default.ashx";
    /**
     * 动态
     */
    public static final String News="News/Default.ashx";
    /**
     * 资讯主页的排名
     */
    public static final String Trait="Trait/Default.ashx";
    /**
     * 我的 日历
     */
    public static final String Schedule="Schedule/Default.ashx";
    /**
     *
     * 我的梯队
     */
    public static final  String Team="Team/Default.ashx";
    /**
     * 需求
     */
    public static final  String Order="Order/Default.ashx";
    /**
     * 我的界面
     */
    public static final  String User="User/Default.ashx";
    /**
     * 晋级玩法地址
     */
    public static final  String OccSpinner="Occupation/Default.ashx";
    /**
     * 我的团队
     */
    public static  final String team="team/Default.ashx";
    /**
     * 我的
     */
    public static  final String user="user/Default.ashx";
}
