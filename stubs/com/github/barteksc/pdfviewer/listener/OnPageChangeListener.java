package com.github.barteksc.pdfviewer.listener;

/**
 * Part of the PDF renderer stand-in (see PDFView): told the current page and the page count.
 */
public interface OnPageChangeListener {
    void onPageChanged(int page, int pageCount);
}
