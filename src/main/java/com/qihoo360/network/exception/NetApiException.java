/*
 * Unchecked exception that carries a numeric code, a message and the raw body text, plus an object
 * slot that can be filled in after construction.
 */
package com.qihoo360.network.exception;

public class NetApiException extends RuntimeException {

    public int code;
    public Object convertedObj;
    public String msg;
    public String oriBodyContent;

    public int getCode() {
        return this.code;
    }

    public Object getConvertedObj() {
        return this.convertedObj;
    }

    public String getMsg() {
        return this.msg;
    }

    public String getOriBodyContent() {
        return this.oriBodyContent;
    }

    public void setConvertedObj(Object obj) {
        this.convertedObj = obj;
    }

    public void setOriBodyContent(String obj) {
        this.oriBodyContent = obj;
    }

    @Override
    public String toString() {
        // Only code and msg appear here; the body text and converted object are left out.
        return new StringBuilder().append("code=").append(this.code).append(",msg=").append(this.msg).toString();
    }

    public NetApiException(int i, String str) {
        // Passes a null body, so getOriBodyContent returns null until setOriBodyContent is called.
        this(i, str, null);
    }

    public NetApiException(int i, String str, String str2) {
        // The message also goes to the superclass, so getMessage and getMsg return the same text.
        super(str);
        this.code = i;
        this.msg = str;
        this.oriBodyContent = str2;
    }
}
