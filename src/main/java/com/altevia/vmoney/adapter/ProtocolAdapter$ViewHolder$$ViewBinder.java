/*
 * Copies the name text and the icon of one agreement row into a ProtocolAdapter.ViewHolder and
 * clears both on unbind. Each lookup is required, so the protocol_suite_item layout must hold both
 * ids, and castView needs each view to match its field's type.
 */
package com.altevia.vmoney.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.altevia.vmoney.R;

/**
 * Inner class to keep output views in ViewHolder instances
 * <p/>
 * Generated code from Butter Knife. Do not modify!
 */
public class ProtocolAdapter$ViewHolder$$ViewBinder<T extends ProtocolAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    View view;
    view = finder.findRequiredView(source, R.id.tv_protocol_name, "field 'tvProtocolName'");
    target.tvProtocolName = finder.castView(view, R.id.tv_protocol_name, "field 'tvProtocolName'");
    view = finder.findRequiredView(source, R.id.img_protocol_suite, "field 'imgProtocolSuite'");
    target.imgProtocolSuite = finder.castView(view, R.id.img_protocol_suite, "field 'imgProtocolSuite'");
  }

  @Override public void unbind(T target) {
    target.tvProtocolName = null;
    target.imgProtocolSuite = null;
  }
}
