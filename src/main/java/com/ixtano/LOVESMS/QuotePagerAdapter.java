/*
 * Feeds a ViewPager from a quote list and a context that it keeps. The pager asks getCount for the
 * page total and calls instantiateItem to build a page, which is added to the container and
 * returned as the page's own key. isViewFromObject matches that key by identity, and destroyItem
 * removes the same view.
 */
package com.ixtano.LOVESMS;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * One page per quote, in list order, showing the quote's text.
 */
public class QuotePagerAdapter extends PagerAdapter {

    /**
     * The list is kept as passed in, so the page count and page texts follow any later change to
     * it.
     */
    private ArrayList<Quote> quotes;
    private Context context;

    public QuotePagerAdapter(ArrayList<Quote> quotes, Context context) {
        this.quotes = quotes;
        this.context = context;
    }

    @Override
    public int getCount() {
        return quotes.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        TextView page = new TextView(context);
        page.setGravity(Gravity.CENTER);
        // Text size is in scaled pixels; the padding on the next line is in raw pixels.
        page.setTextSize(22);
        page.setPadding(32, 32, 32, 32);
        page.setText(quotes.get(position).getText());
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object is the TextView that instantiateItem returned for this position.
        container.removeView((View) object);
    }
}
