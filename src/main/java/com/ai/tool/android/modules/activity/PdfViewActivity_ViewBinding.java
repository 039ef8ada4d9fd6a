/*
 * Binds PdfViewActivity's single PDF view by id into its field; unbind clears that field once and
 * throws if it is called again.
 */
package com.ai.tool.android.modules.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ai.tool.android.modules.R;
import com.github.barteksc.pdfviewer.PDFView;

public class PdfViewActivity_ViewBinding implements Unbinder {
  private PdfViewActivity target;

  public PdfViewActivity_ViewBinding(PdfViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PdfViewActivity_ViewBinding(PdfViewActivity target, View source) {
    this.target = target;

    // Throws during binding if the layout has no view with this id or that view is not a PDFView.
    target.pdfView = Utils.findRequiredViewAsType(source, R.id.pdfView, "field 'pdfView'", PDFView.class);
  }

  @Override
  public void unbind() {
    PdfViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pdfView = null;
  }
}
