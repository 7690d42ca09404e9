/*
 * Declares an empty class with no fields, constructors or methods, so it carries no data.
 */
package com.example.juyouyipro.bean.activity;

public class ZhuCeOccErjiBean {
}
