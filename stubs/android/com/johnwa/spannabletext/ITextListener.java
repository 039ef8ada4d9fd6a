// Stands in for com.johnwa.spannabletext.ITextListener (SpannableText library, not served here).
package com.johnwa.spannabletext;

/**
 * Called with the url of the link text that was tapped.
 */
public interface ITextListener {
    void onClickText(String url);
}
