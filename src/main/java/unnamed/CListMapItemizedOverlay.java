/*
 * Places a marker for each feed item that has coordinates, and handles taps on those markers. The
 * first tap on a marker moves the shared popup to it, shows the item's title and records that
 * index as the view's selected index. A second tap on the same marker clears the selection and
 * runs the item's chosen action. A tap elsewhere on the map hides the popup. onTap(int) uses one
 * index for both the overlay list and this.items, so the two lists must stay in step.
 */
package unnamed;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cn.ralrotra.client2175199.MapCardActivity;
import cn.ralrotra.client2175199.R;
import cn.ralrotra.client2175199.view.CListMapView;

import com.baidu.mapapi.map.ItemizedOverlay;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.OverlayItem;
import com.baidu.platform.comapi.basestruct.GeoPoint;

import java.util.ArrayList;

public final class  CListMapItemizedOverlay extends ItemizedOverlay {
	private TextView titleView;
	private ArrayList items;
	private CListMapView mapView;
	private GeoPoint[] points;
	
	public CListMapItemizedOverlay(CListMapView cListMapView,Drawable defaultMarker, ArrayList items, MapView mapView) {
		super(defaultMarker, mapView);
		
		this.mapView = cListMapView;
		this.items = new ArrayList();
		// One slot per item. Items with an empty latitude or longitude keep a null point and add
		// no overlay item; this.items keeps the marked items, in the markers' order.
		this.points = new GeoPoint[items.size()];
		
		for(int i=0;i<points.length;i++){
			if(!((FeedItem)items.get(i)).data.mapItem.latitude.equals("")
					&& !((FeedItem)items.get(i)).data.mapItem.longitude.equals("")){
				// Degrees are scaled to microdegrees and cut toward zero, so latitude "39.5" gives
				// 39500000. A non-numeric string makes parseDouble throw NumberFormatException out
				// of the constructor.
				points[i] = new GeoPoint((int)(Double.parseDouble(((FeedItem)items.get(i)).data.mapItem.latitude)*1000000),(int)(Double.parseDouble(((FeedItem)items.get(i)).data.mapItem.longitude)*1000000));
				CListMapView.getOverlays(cListMapView).add(new OverlayItem(points[i],"",""));
				this.items.add(items.get(i));
			}
		}
	}

	@Override
	protected final boolean onTap(int index) {
		
	    // A tap on the marker that is already selected opens it. A tap on any other index selects
	    // that marker instead.
	    if (CListMapView.getSelectedIndex(mapView) == index) {

	    	FeedItem item = (FeedItem) items.get(CListMapView.getSelectedIndex(mapView));
	    	
	        if (item.actions!=null && item.actions.size() > 0) {
	        	
	        	// Starts from the first action, and the loop swaps in the first action flagged
	        	// isDefault. So with no default flagged, the first action is used.
	        	ActionItem oneItem = item.actions.get(0);
	            for (int i=0;i<item.actions.size();i++) {
	                if (item.actions.get(i).isDefault) {
	                	oneItem = item.actions.get(i);
	                	break;
					}
	            }

	            if (oneItem != null) {
	            	// The selection is cleared before launching, so the next tap on this marker
	            	// shows the popup again rather than relaunching.
	            	CListMapView.setSelectedIndex(mapView, -1);
	            	// Type 16 opens MapCardActivity with the item's map data as a serializable
	            	// extra. FLAG_ACTIVITY_NEW_TASK is needed when the view's context is not an
	            	// Activity.
	            	if(oneItem.type == 16) {
	            		// 打开地图卡片页面
	            		Intent intent = new Intent(CListMapView.getContext(mapView),MapCardActivity.class);
	                	intent.putExtra("isExtends", true);
	                	intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
	                	Bundle bundle = new Bundle();
	                	bundle.putSerializable("mapitem", item.data.mapItem);
	                	intent.putExtras(bundle);
	                	CListMapView.getContext(mapView).startActivity(intent);
	            	} else {
	            		ActionLauncher.startAction(CListMapView.getContext(mapView), oneItem, null);
	            	}
	            }
	            // When the selected item has no actions, control falls through to the final
	            // return, so the tap is consumed in every case.
	            return true;
	        }
	    } else {
	    	// Selecting a different marker anchors the popup at that marker's point with
	    	// wrap-content size. It then sets the title from the item at the same index and stores
	    	// the index as selected.
	    	GeoPoint pt = ((OverlayItem)CListMapView.getOverlays(mapView).get(index)).getPoint();
	        
	        CListMapView.getMapView().updateViewLayout(CListMapView.getPopupView(), new MapView.LayoutParams(MapView.LayoutParams.WRAP_CONTENT, MapView.LayoutParams.WRAP_CONTENT, pt, 1));
	        CListMapView.getPopupView().setVisibility(View.VISIBLE);
	        
	        titleView = (TextView) CListMapView.getPopupView().findViewById(R.id.item_name);
	        titleView.setText(((FeedItem)items.get(index)).data.mapItem.title);
	        CListMapView.setSelectedIndex(mapView, index);
	    }
	    return true;
	}

	/**
	 * Hides the popup on any map tap, then defers to the base overlay's own tap handling and
	 * returns its answer.
	 */
	@Override
	public final boolean onTap(GeoPoint point, MapView mMapView) {
		CListMapView.getPopupView().setVisibility(View.GONE);
	    return super.onTap(point, mMapView);
	}

}
