/*
 * Holds a server answer of three strings, code, cnname and cid, each read through a getter with no
 * setter.
 */
package com.example.juyouyipro.bean.fragment.HomeFragment;

public class UserIsTrueBean {
    private String code;
    private String cnname;
    private String cid;

    public String getCode() {
        return code;
    }

    public String getCnname() {
        return cnname;
    }

    public String getCid() {
        return cid;
    }
}
