/*
 * Declares no fields or methods, so an instance carries no data.
 */
package com.example.juyouyipro.bean;

public class SingleFieldBean {
}
