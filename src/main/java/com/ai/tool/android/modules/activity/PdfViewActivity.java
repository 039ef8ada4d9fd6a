/*
 * Shows a PDF stored on the device: initData reads a file path from the launching intent's
 * annexPath extra and loads that file into the bound PDFView.
 */
package com.ai.tool.android.modules.activity;

import butterknife.BindView;

import com.ai.tool.android.modules.R;
import com.github.barteksc.pdfviewer.PDFView;

import java.io.File;

public class PdfViewActivity extends BaseActivity {

   @BindView(R.id.pdfView)
   PDFView pdfView;

   @Override
   protected int getLayoutId() {
      return R.layout.activity_pdf_view;
   }

   @Override
   protected void initData() {
      String annexPath = getIntent().getStringExtra("annexPath");
      pdfView.fromFile(new File(annexPath)).load();
   }
}
