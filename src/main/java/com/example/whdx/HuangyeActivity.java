package com.example.whdx;

/**
 * Lists the yellow pages. Tapping a row opens NeirongActivity with the text's "param".
 */
public class HuangyeActivity extends XinxiActivity {
	{
		layout = R.layout.activity_huangye;
		list = R.id.list_huangye;
		buttons = new String[] { "餐饮", "银行", "娱乐" };
		params = new String[] { "canyin", "yinhang", "yule" };
	}
}
