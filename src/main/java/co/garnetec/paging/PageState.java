/*
 * Anti-aliased text paint used to lay out page text.
 */
package co.garnetec.paging;

import android.graphics.Paint;
import android.text.TextPaint;

final class PageState {
    final TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
}
