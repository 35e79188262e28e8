package com.talvonia.shop_tablet.pojo;

import android.os.Build;

import com.talvonia.shop_tablet.App;
import com.talvonia.shop_tablet.pojo.entity.User;

import app.shared.util.AppInfo;

public class BaseRequest {
    /**
     * Field initializers run for each new request, so the token is read when the request is built.
     * It is null while no user is signed in.
     */
    public String Token = getToken();    //java.lang.String 登录请用户登录后返回的 Token
/*
Version	String	N	上传版本号（如1.0.0）
VersionCode	int	N	上传版本号（如100）
sSystemName	String	N	系统名称
sSystemVersion	String	N	系统版本号
sdeviceType	String	N	手机品牌和型号
*/
    public String sSystemName = "androidPad"; //java.lang.String 系统名称

    public String sSystemVersion = Build.VERSION.RELEASE; //java.lang.String 系统版本号

    public String sdeviceType = Build.BRAND + " " + Build.MODEL; //java.lang.String  手机品牌和型号

    public String getToken() {
        User user = App.Companion.self();
        if (user == null) return null;
        return user.getToken();
    }

    /**
     * The version name and code are also captured per instance when the request is created.
     */
    public String Version = AppInfo.getVersionName();

    public int VersionCode = AppInfo.getVersionCode();
}
