// Stand-in for the Hyphenate IM SDK (com.hyphenate.exceptions.HyphenateException): a refused account call.
package com.hyphenate.exceptions;

public class HyphenateException extends Exception {
    public HyphenateException(String message) {
        super(message);
    }
}
