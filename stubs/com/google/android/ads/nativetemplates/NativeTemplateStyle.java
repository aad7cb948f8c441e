package com.google.android.ads.nativetemplates;

/** Stand-in for the native ad templates: a real, empty view. */
public class NativeTemplateStyle {
    public static class Builder {
        public NativeTemplateStyle build() {
            return new NativeTemplateStyle();
        }
    }
}
