/*
 * Shows one piece of campus reference content chosen by the "param" extra of the launching intent.
 * The content is either a drawable in an ImageView or a long text block in a scrollable TextView,
 * added to the layout's LinearLayout. onCreate picks the content through a chain of string
 * comparisons. For images, it switches the view to matrix scaling and registers this activity as
 * the touch listener. onTouch then turns one-finger drags into translations and two-finger pinches
 * into scaling about the fingers' midpoint, sharing the matrix, point and mode fields across
 * successive events.
 */
package com.example.whdx;

import android.app.Activity;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;

/**
 * Acts as its own touch listener, so the gesture state in the fields below persists across the
 * separate onTouch calls that make up one drag or pinch.
 */
public class NeirongActivity extends Activity implements View.OnTouchListener {
	private TextView textView;
	private ImageView imgView;
	/**
	 * matrix is the transform built during a gesture and pushed to the ImageView. savedMatrix is
	 * the snapshot taken when a drag or pinch starts, so each move is recomputed from that
	 * snapshot instead of compounding many small steps.
	 */
	private Matrix matrix = new Matrix();
	private Matrix savedMatrix = new Matrix();
	Matrix picMatrix = new Matrix();
	/**
	 * Gesture modes held in mode: NONE ignores moves, DRAG translates and ZOOM scales.
	 */
	static final int NONE = 0;
	static final int DRAG = 1;
	static final int ZOOM = 2;
	float minScaleR;
	static final float MAX_SCALE = 4f;
	int mode = NONE;
	/**
	 * start is the first finger's position at ACTION_DOWN, mid is the midpoint of the first two
	 * fingers when the pinch began, and oldDist is their distance then; onTouch reads these on
	 * every move.
	 */
	PointF start = new PointF();
	PointF mid = new PointF();
	float oldDist = 1f;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_neirong);
		Bundle bundle = getIntent().getExtras();
		// The launching intent must carry a "param" extra; with no extras or no such key this line
		// throws a NullPointerException. The value is matched by its toString form, so any
		// serializable whose string equals a key below selects that branch.
		String param = bundle.getSerializable("param").toString();
		LinearLayout linearLayout = (LinearLayout)findViewById(R.id.LinearLayout);
		// Each branch creates exactly one of imgView or textView. A param matching no branch
		// leaves both null, so nothing is added and the layout stays empty.
		if(param.equals("banchexinxi")){
			// Image branches add the ImageView straight to the layout, unscrolled; the gesture
			// setup is done once after the whole chain.
			imgView = new ImageView(this);
			imgView.setImageDrawable(getResources().getDrawable(R.drawable.banchexinxi));
			linearLayout.addView(imgView);
		}else if(param.equals("xiaoneidianhua")){
			imgView = new ImageView(this);
			imgView.setImageDrawable(getResources().getDrawable(R.drawable.xiaoneidianhua));
			linearLayout.addView(imgView);
		}else if(param.equals("xuexiaojigou")){
			imgView = new ImageView(this);
			imgView.setImageDrawable(getResources().getDrawable(R.drawable.xuexiaojigou));
			linearLayout.addView(imgView);
		}else if(param.equals("kaoshixinxi")){
			imgView = new ImageView(this);
			imgView.setImageDrawable(getResources().getDrawable(R.drawable.kaoshi));
			linearLayout.addView(imgView);
		}else if(param.equals("canyin")){
			// Text branches only create the TextView here; it is wrapped in a ScrollView and added
			// after the chain so long lists can scroll.
			textView = new TextView(this);
			textView.setText("西域风情馆 0.2公里   地址:洪山区八一路332-20号(武汉大学正门斜对面)\n电话：027-63444415   标签：新疆/清真\n\n"
			+"仟吉西饼(岳家嘴店) 0.4公里   地址:珞珈山路19号中商平价购物广场1楼(近武汉大学) \n电话：13554128045   标签：甜点饮品 \n\n"
			+"武大中南医院饮食营养中心 0.2公里  地址：武昌东湖路武汉大学中南饮食中心 \n电话： 027-67813220  标签： 湖北菜 \n\n"
			+"恭启福鲍鱼圣汤火锅(武昌店) 1.0公里   地址:洪山区珞狮北路2号樱花大厦A座1-3楼(武大正门斜\n电话：027-87873887   标签：其他火锅\n\n"
			+"华莱士(劝业场店) 0.2公里  地址：武昌区劝业场街37-38号\n电话：027-87654986 标签： 快餐 \n\n"
			+"凰庭餐坊(街道口店) 1.0公里   地址：武昌区街道口珞狮北路91号(新世界百货旁边)\n电话：027-87871005 标签：湖北菜 \n\n"
			+"天椒尚品(武大店) 0.8公里  地址： 八一路小洪山东区34号(近珞狮北路)\n电话： 027-87865177  标签：  其他川菜 \n\n"
			+"阿二靓汤 0.9公里  地址： 武昌区武昌八一路银海华庭对面\n电话：027-87359666 标签：  其他美食 \n\n"
			+"妈妈厨房 0.7公里   地址： 武昌区珞狮北路98号(近武大西门)\n电话：027-81888861  标签： 湖北菜 湘菜 \n\n"
			+" 豪客来(武大店) 1.0公里   地址:洪山区珞狮北路武汉大学正门对面(近宝岛眼镜店)\n电话： 027-87210017 标签： 西式简餐 \n\n");
		}else if(param.equals("yinhang")){
			textView = new TextView(this);
			textView.setText("中国工商银行(洪山支行) 0.4公里  \n电话：027-87886524\n地址：武汉市洪山区珞珈山路17号\n\n"
			+"招商银行24小时自助银行(武汉大学) 0.5公里 \n电话：027-68775535地址： 武汉市武昌区武汉大学工学部教工68号宿舍一楼\n\n"
			+"中国银行(水大支行) 0.3公里\n电话：无地址： 湖北省武汉市武昌区东湖南路8号 (430072) \n\n"
			+"华夏银行武汉洪山支行 1.0公里 \n电话：027-87211226地址：珞狮北路2号樱花大厦\n\n"
			+"中国农业银行(洪山支行) 1.0公里\n电话：027-87863204地址：武昌区珞狮北路荣泰小区6栋\n\n"
			+"中国银行(珞珈山支行) 0.7公里 \n电话：无地址：武汉大学工学部\n\n"
			+" 中国建设银行(学苑支行) 0.7公里\n电话：无地址：茶岗小区108栋1楼\n\n"
			+"中国工商银行湖北省分行武汉武大支行 0.9公里 \n电话：027-68763129地址：珞珈山16号\n\n"
			+"中国农业银行 (茶港分理处) 1.0公里\n电话：027-87327975地址：武昌区武昌水果湖洪山侧路63号\n\n");
		}else if(param.equals("yule")){
			textView = new TextView(this);
			textView.setText("阳光钱柜KTV 1.9公里 \n地址： 武昌区武昌八一路(近赛江南)\n电话：027-87317050\n\n"
			+"今夜星光 1.7公里 \n地址：武昌珞狮北路129号新世界旁(近街道口)\n电话：027-87860656\n\n"
			+"优畅时尚KTV(珞瑜路店) 1.8公里 \n地址：洪山区 街道口珞瑜路4号乐天城5楼(近群光广场)\n电话：027-81880086\n\n"
			+"欢乐空间量贩式KTV(东湖店) 1.7公里 \n地址：武昌区八一路415号(广八路卓刀泉北路间)\n电话：027-87168088\n\n"
			+"乐无限量贩式KTV(广埠屯店) 1.8公里 \n地址：武昌区 珞瑜路78号长江传媒大厦4楼\n电话：027-87660888\n\n"
			+"星巴克(群光店) 1.7公里  \n地址：洪山区武昌珞瑜路6号(群光广场1楼)\n电话：027-87740200\n\n"
			+"一茶一坐(武汉群光店) 1.8公里 \n地址：武汉市洪山区珞瑜路6号群光广场8楼(群光广场8楼\n电话：027-87160366\n\n"
			+"爱尚98酒吧 1.9公里 \n地址：洪山区街道口珞狮南路114号(近新世界百货)\n\n"
			+"妖后酒吧 1.5公里 \n地址：武昌区珞狮北路82号\n电话：027-87878799\n\n");
		}else if(param.equals("fankui")){
			textView = new TextView(this);
			textView.setText("开发团队:示例工作室"+"\n"+"网址:http://www.devteam.example"+"\n"+"QQ: 000000000"+"\n"+ "Email: feedback@devteam.example"+"\n"+"备注:如果您对本应用有任何改进建议,请直接联系我们,如果您能为本应用补充和完善内容,为学生用户提供更大的便利,我们会在新版应用中留下您的网名作为共同作者！");
		}else if(param.equals("522")){
			// Numeric params select drawables named with an "l" prefix before the same digits,
			// e.g. "522" loads R.drawable.l522.
			imgView = new ImageView(this);
			imgView.setImageDrawable(getResources().getDrawable(R.drawable.l522));
			linearLayout.addView(imgView);
		}else if(param.equals("587")){
			imgView = new ImageView(this);
			imgView.setImageDrawable(getResources().getDrawable(R.drawable.l587));
			linearLayout.addView(imgView);
		}else if(param.equals("606")){
			imgView = new ImageView(this);
			imgView.setImageDrawable(getResources().getDrawable(R.drawable.l606));
			linearLayout.addView(imgView);
		}else if(param.equals("402")){
			imgView = new ImageView(this);
			imgView.setImageDrawable(getResources().getDrawable(R.drawable.l402));
			linearLayout.addView(imgView);
		}else if(param.equals("14")){
			imgView = new ImageView(this);
			imgView.setImageDrawable(getResources().getDrawable(R.drawable.l14));
			linearLayout.addView(imgView);
		}else if(param.equals("411")){
			imgView = new ImageView(this);
			imgView.setImageDrawable(getResources().getDrawable(R.drawable.l411));
			linearLayout.addView(imgView);
		}else if(param.equals("552")){
			imgView = new ImageView(this);
			imgView.setImageDrawable(getResources().getDrawable(R.drawable.l552));
			linearLayout.addView(imgView);
		}else if(param.equals("578")){
			imgView = new ImageView(this);
			imgView.setImageDrawable(getResources().getDrawable(R.drawable.l578));
			linearLayout.addView(imgView);
		}else if(param.equals("701")){
			imgView = new ImageView(this);
			imgView.setImageDrawable(getResources().getDrawable(R.drawable.l701));
			linearLayout.addView(imgView);
		}else if(param.equals("709")){
			imgView = new ImageView(this);
			imgView.setImageDrawable(getResources().getDrawable(R.drawable.l709));
			linearLayout.addView(imgView);
		}else if(param.equals("15")){
			imgView = new ImageView(this);
			imgView.setImageDrawable(getResources().getDrawable(R.drawable.l15));
			linearLayout.addView(imgView);
		}else if(param.equals("18")){
			imgView = new ImageView(this);
			imgView.setImageDrawable(getResources().getDrawable(R.drawable.l18));
			linearLayout.addView(imgView);
		}else if(param.equals("25")){
			imgView = new ImageView(this);
			imgView.setImageDrawable(getResources().getDrawable(R.drawable.l25));
			linearLayout.addView(imgView);
		}else if(param.equals("59")){
			imgView = new ImageView(this);
			imgView.setImageDrawable(getResources().getDrawable(R.drawable.l59));
			linearLayout.addView(imgView);
		}else if(param.equals("66")){
			imgView = new ImageView(this);
			imgView.setImageDrawable(getResources().getDrawable(R.drawable.l66));
			linearLayout.addView(imgView);
		}else if(param.equals("401")){
			imgView = new ImageView(this);
			imgView.setImageDrawable(getResources().getDrawable(R.drawable.l401));
			linearLayout.addView(imgView);
		}else if(param.equals("413")){
			imgView = new ImageView(this);
			imgView.setImageDrawable(getResources().getDrawable(R.drawable.l413));
			linearLayout.addView(imgView);
		}else if(param.equals("510")){
			imgView = new ImageView(this);
			imgView.setImageDrawable(getResources().getDrawable(R.drawable.l510));
			linearLayout.addView(imgView);
		}else if(param.equals("515")){
			imgView = new ImageView(this);
			imgView.setImageDrawable(getResources().getDrawable(R.drawable.l515));
			linearLayout.addView(imgView);
		}else if(param.equals("518")){
			imgView = new ImageView(this);
			imgView.setImageDrawable(getResources().getDrawable(R.drawable.l518));
			linearLayout.addView(imgView);
		}else if(param.equals("521")){
			imgView = new ImageView(this);
			imgView.setImageDrawable(getResources().getDrawable(R.drawable.l521));
			linearLayout.addView(imgView);
		}else if(param.equals("536")){
			imgView = new ImageView(this);
			imgView.setImageDrawable(getResources().getDrawable(R.drawable.l536));
			linearLayout.addView(imgView);
		}else if(param.equals("538")){
			imgView = new ImageView(this);
			imgView.setImageDrawable(getResources().getDrawable(R.drawable.l538));
			linearLayout.addView(imgView);
		}else if(param.equals("572")){
			imgView = new ImageView(this);
			imgView.setImageDrawable(getResources().getDrawable(R.drawable.l572));
			linearLayout.addView(imgView);
		}else if(param.equals("581")){
			imgView = new ImageView(this);
			imgView.setImageDrawable(getResources().getDrawable(R.drawable.l581));
			linearLayout.addView(imgView);
		}else if(param.equals("583")){
			imgView = new ImageView(this);
			imgView.setImageDrawable(getResources().getDrawable(R.drawable.l583));
			linearLayout.addView(imgView);
		}else if(param.equals("593")){
			imgView = new ImageView(this);
			imgView.setImageDrawable(getResources().getDrawable(R.drawable.l593));
			linearLayout.addView(imgView);
		}else if(param.equals("596")){
			imgView = new ImageView(this);
			imgView.setImageDrawable(getResources().getDrawable(R.drawable.l596));
			linearLayout.addView(imgView);
		}else if(param.equals("601")){
			imgView = new ImageView(this);
			imgView.setImageDrawable(getResources().getDrawable(R.drawable.l601));
			linearLayout.addView(imgView);
		}else if(param.equals("702")){
			imgView = new ImageView(this);
			imgView.setImageDrawable(getResources().getDrawable(R.drawable.l702));
			linearLayout.addView(imgView);
		}else if(param.equals("703")){
			imgView = new ImageView(this);
			imgView.setImageDrawable(getResources().getDrawable(R.drawable.l703));
			linearLayout.addView(imgView);
		}else if(param.equals("715")){
			imgView = new ImageView(this);
			imgView.setImageDrawable(getResources().getDrawable(R.drawable.l715));
			linearLayout.addView(imgView);
		}else if(param.equals("724")){
			imgView = new ImageView(this);
			imgView.setImageDrawable(getResources().getDrawable(R.drawable.l724));
			linearLayout.addView(imgView);
		}else if(param.equals("728")){
			imgView = new ImageView(this);
			imgView.setImageDrawable(getResources().getDrawable(R.drawable.l728));
			linearLayout.addView(imgView);
		}else if(param.equals("901")){
			imgView = new ImageView(this);
			imgView.setImageDrawable(getResources().getDrawable(R.drawable.l901));
			linearLayout.addView(imgView);
		}else if(param.equals("907")){
			imgView = new ImageView(this);
			imgView.setImageDrawable(getResources().getDrawable(R.drawable.l907));
			linearLayout.addView(imgView);
		}
		// Matrix scale type is what makes setImageMatrix in onTouch take effect. Being
		// long-clickable makes the ImageView's own touch handling accept the gesture, which keeps
		// later MOVE and POINTER events arriving even though onTouch returns false.
		if(imgView != null){
		imgView.setOnTouchListener(this);
		imgView.setLongClickable(true);
		imgView.setScaleType(ImageView.ScaleType.MATRIX);
		}
		// All text branches share this single wrapping step, so the TextView is added to the
		// layout only through the ScrollView.
		if(textView != null){
			ScrollView  scrollView =new ScrollView(this);
			scrollView.addView(textView);
			linearLayout.addView(scrollView);
		}
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
	/**
	 * Euclidean distance between pointers 0 and 1, valid only while at least two pointers are
	 * down. For example, fingers at (100,100) and (160,180) give sqrt(3600+6400) = 100.
	 */
	private float spacing(MotionEvent event) {
	       float x = event.getX(0) - event.getX(1);
	       float y = event.getY(0) - event.getY(1);
	       return (float) Math.sqrt(x * x + y * y);
	    }
	/**
	 * Writes the average of pointers 0 and 1 into the given point instead of returning a new one,
	 * so the shared mid field is reused. For example, (100,100) and (160,180) give (130,140).
	 */
	private void midPoint(PointF point, MotionEvent event) {
	       float x = event.getX(0) + event.getX(1);
	       float y = event.getY(0) + event.getY(1);
	       point.set(x / 2, y / 2);
	    }
	
	// One finger drags the image, two fingers pinch to zoom it
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		 // getActionMasked strips the pointer index bits, so a second finger's down and up events
		 // match the POINTER cases.
		 switch (event.getActionMasked()) {  
         case MotionEvent.ACTION_DOWN:
              // Starting from the view's current image matrix keeps the result of earlier gestures
              // instead of snapping back to the original placement.
              matrix.set(imgView.getImageMatrix());
              savedMatrix.set(matrix);
              start.set(event.getX(), event.getY());
              mode = DRAG;    		 
              break;  
         case MotionEvent.ACTION_POINTER_DOWN:
              // A second finger begins a pinch only when the fingers are more than 10 pixels
              // apart, which also keeps the later newDist/oldDist division away from near-zero
              // distances. Closer fingers leave the mode unchanged.
              oldDist = spacing(event);  
              Log.d("duodian", "duodian");  
              if (oldDist > 10f) {  
                   // Snapshots the transform as it stands after any drag, so the zoom builds on
                   // that position.
                   savedMatrix.set(matrix); 
                   midPoint(mid, event);  
                   mode = ZOOM;  
              }  
         
              break;  
         case MotionEvent.ACTION_POINTER_UP:
              // Lifting any extra finger ends the gesture, and the remaining finger moves nothing
              // until a fresh ACTION_DOWN starts a new drag. ACTION_UP has no case, so mode keeps
              // its value until that next down resets it.
              mode = NONE;
              break;  
         case MotionEvent.ACTION_MOVE:
              if (mode == DRAG) {  
                   // The drag offset is the total distance from the down point, applied to the
                   // snapshot. For example, down at (100,200) and now at (130,180) translates by
                   // (30,-20).
                   matrix.set(savedMatrix);  
                    matrix.postTranslate(event.getX() - start.x, event.getY() - start.y);  
              } else if (mode == ZOOM) {  
                   float newDist = spacing(event);  
                   if (newDist > 10f) {  
                        matrix.set(savedMatrix);  
                        // Scale is the ratio of the current to the starting finger spacing,
                        // applied to the snapshot around the original midpoint. Spacing growing
                        // from 100 to 150 gives 1.5; shrinking to 50 gives 0.5.
                        float scale = (newDist / oldDist);  
	                        matrix.postScale(scale, scale, mid.x, mid.y);    
              }  
              
         }  
      break;  
 }  

 
	// The matrix is pushed on every event, including down and pointer events where it is
	// unchanged.
	if(imgView != null){
		imgView.setImageMatrix(matrix);
	}
	// Returning false lets the ImageView's own touch handling run after this listener.
	return false;
	}
	@Override
	protected void onResume() {
		super.onResume();
    	// Paired with MobclickAgent.onPause below, so the analytics library can record the period
    	// this screen is in the foreground.
    	MobclickAgent.onResume(this);

	}

	@Override
	protected void onPause() {
		super.onPause();
    	// Must stay matched with the onResume call so each foreground period recorded for this
    	// screen is closed.
    	MobclickAgent.onPause(this);
	}

}
