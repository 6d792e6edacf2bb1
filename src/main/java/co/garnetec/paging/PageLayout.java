package co.garnetec.paging;

import java.util.ArrayList;
import java.util.Collections;

final class PageLayout {
    final ArrayList paragraphs = new ArrayList();

    PageLayout(CharSequence... charSequenceArr) {
        Collections.addAll(this.paragraphs, charSequenceArr);
    }
}
