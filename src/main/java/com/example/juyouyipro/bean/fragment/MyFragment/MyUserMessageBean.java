/*
 * Holds the strings of a user profile answer and lets that profile travel between Android
 * components as a Parcelable. writeToParcel writes the twenty fields in one fixed order. The
 * Parcel constructor, reached through CREATOR, reads them back in that same order, so the two
 * lists must stay in step. The getters give read-only access and there are no setters.
 */
package com.example.juyouyipro.bean.fragment.MyFragment;

import android.os.Parcel;
import android.os.Parcelable;

public class MyUserMessageBean implements Parcelable {
    private String code;
    private String uid;
    private String nickname;
    private String headimgurl;
    private String bgimg;
    private String cnname;
    private String cname;
    private String autograph;
    private String sex;
    private String age;
    private String traits;
    private String mbill;
    private String visit;
    private String follow;
    private String balance;
    private String distance;
    private String grade;
    private String uimage;
    private String istel;
    private String tel;

    /**
     * Leaves all twenty fields null; among the shown code, only the Parcel constructor assigns
     * them.
     */
    public MyUserMessageBean() {
    }

    /**
     * A Parcel holds values by position, not by name, so these reads must match writeToParcel one
     * for one. If the istel read were dropped, for example, tel would receive istel's value and
     * every later field would shift.
     */
    protected MyUserMessageBean(Parcel in) {
        code = in.readString();
        uid = in.readString();
        nickname = in.readString();
        headimgurl = in.readString();
        bgimg = in.readString();
        cnname = in.readString();
        cname = in.readString();
        autograph = in.readString();
        sex = in.readString();
        age = in.readString();
        traits = in.readString();
        mbill = in.readString();
        visit = in.readString();
        follow = in.readString();
        balance = in.readString();
        distance = in.readString();
        grade = in.readString();
        uimage = in.readString();
        istel = in.readString();
        tel = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null, so unset fields survive the round trip as null. The order of
        // these writes is the contract the Parcel constructor reads against.
        dest.writeString(code);
        dest.writeString(uid);
        dest.writeString(nickname);
        dest.writeString(headimgurl);
        dest.writeString(bgimg);
        dest.writeString(cnname);
        dest.writeString(cname);
        dest.writeString(autograph);
        dest.writeString(sex);
        dest.writeString(age);
        dest.writeString(traits);
        dest.writeString(mbill);
        dest.writeString(visit);
        dest.writeString(follow);
        dest.writeString(balance);
        dest.writeString(distance);
        dest.writeString(grade);
        dest.writeString(uimage);
        dest.writeString(istel);
        dest.writeString(tel);
    }

    @Override
    public int describeContents() {
        // Returns 0 because the object holds only strings and no file descriptors.
        return 0;
    }

    /**
     * Android finds this public static field by the name CREATOR to rebuild instances from a
     * Parcel, so the name must stay exactly as it is.
     */
    public static final Creator<MyUserMessageBean> CREATOR = new Creator<MyUserMessageBean>() {
        @Override
        public MyUserMessageBean createFromParcel(Parcel in) {
            return new MyUserMessageBean(in);
        }

        @Override
        public MyUserMessageBean[] newArray(int size) {
            // Builds an array of nulls of the requested size, which the framework fills when it
            // unparcels an array of these objects.
            return new MyUserMessageBean[size];
        }
    };

    public String getCode() {
        return code;
    }

    public String getUid() {
        return uid;
    }

    public String getNickname() {
        return nickname;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public String getBgimg() {
        return bgimg;
    }

    public String getCnname() {
        return cnname;
    }

    public String getCname() {
        return cname;
    }

    public String getAutograph() {
        return autograph;
    }

    public String getSex() {
        return sex;
    }

    public String getAge() {
        return age;
    }

    public String getTraits() {
        return traits;
    }

    public String getMbill() {
        return mbill;
    }

    public String getVisit() {
        return visit;
    }

    public String getFollow() {
        return follow;
    }

    public String getBalance() {
        return balance;
    }

    public String getDistance() {
        return distance;
    }

    public String getGrade() {
        return grade;
    }

    public String getUimage() {
        return uimage;
    }

    public String getIstel() {
        return istel;
    }

    public String getTel() {
        return tel;
    }
}
