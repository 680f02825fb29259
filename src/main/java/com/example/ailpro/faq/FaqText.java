/*
 * Serves fixed Chinese help-centre texts as parallel lists, where the question at index i in one
 * list is answered by the string at index i that the paired answer method builds. Every method
 * first replaces the single static list with a fresh one, fills it in a fixed order and then
 * returns the list or one element of it. Question and answer methods share no state that matters
 * between calls, since each rebuilds its own contents, so they may be called in any order.
 */
package com.example.ailpro.faq;

import java.util.ArrayList;
import java.util.List;

/**
 * Help-centre questions and answers. Each method rebuilds the shared list and
 * answer methods return the entry at the position of the matching question.
 */
public final class FaqText {
	
	/**
	 * Holds whichever list the most recent call built; every method assigns a new list here rather
	 * than clearing the old one, so a list returned earlier keeps its contents after later calls.
	 */
	static List entries = new ArrayList<>();
	
	/**
	 * Returns four questions; the list handed back is the same object as the static field until
	 * the next call replaces it, so changes a caller makes to it also show in the field until
	 * then.
	 */
	public static List getPasswordQuestions () {
		entries = new ArrayList();
		entries.add("登录密码忘了怎么办？");
		entries.add("如何修改密码？");
		entries.add("如何注销账号？");
		entries.add("以前注册的爱约会手机号码不用了，能否将账号改为现在手机号？");
		
		return entries;
	}
	
	/**
	 * Builds the four answers in the same order as the matching question list, so position 0
	 * answers the first password question; a position outside 0 to 3 makes the get call throw
	 * IndexOutOfBoundsException.
	 */
	public static String getPasswordAnswer(int position) {
		entries = new ArrayList();
		entries.add("请在【我的】界面，点击【设置】，选择【用户信息】，点击【修改】，可进行设置新的登录密码。");
		entries.add("在【我】界面点击【设置】--【用户信息】--【修改】，输入新密码，然后点击【确定保存】，即可修改密码。");
		entries.add("方法：您可以拨打爱约会客服电话：020-12345678，进行账号注销。（客服在线时间：9:00-20:00，周一至周五）");
		entries.add("  您好，如果您使用以前的手机号码注册爱约会账号，那么您无法更改为现在的手机号码；如果您以前的手机号码是用于手机认证，那么您可以在【我】界面，点击【诚信等级】，然后进入【手机认证】，输入您的新手机号，点击【免费获取验证码】，输入验证码后，点击【提交】，即可更换为当前的手机号码。");
		// The cast cannot fail because every element added above is a String literal.
		return (String) entries.get(position);
	}
	
	/**
	 * Ten questions whose order must stay in step with the ten answers built by
	 * getVerificationAnswer; inserting or moving one entry here without the same change there
	 * shifts every later answer.
	 */
	public static List getVerificationQuestions () {
		entries = new ArrayList();
		entries.add("手机号码认证流程？");
		entries.add("我填写联系方式对方是否看的到？");
		entries.add("如何才能索要到对方联系方式？");
		entries.add("诚信等级有什么用？");
		entries.add("用户之间匹配度是怎么产生的？");
		entries.add("性别错误如何修改？");
		entries.add("在哪里发表动态？");
		entries.add("为什么我的网页无法跳转？");
		entries.add("如何知道对方是否在线？");
		entries.add("如何与爱约会进行商务合作？");
		return entries;
	}
	
	/**
	 * Indexes 0 to 9 map one to one onto the verification questions; for example, position 9
	 * returns the last entry, and position 10 throws.
	 */
	public static String getVerificationAnswer(int position) {
		entries = new ArrayList();
		entries.add("1.在【我】页面点击【诚信等级】。\n2.再点击【手机认证】。\n3.输入提交要验证的手机号码，然后再点击【获取验证码】，输入验证码后点击【提交】，即可完成手机验证。");
		entries.add("您好，爱约会对个人隐私有着严格的保密措施，对方浏览空间时是看不到的，请您放心。");
		entries.add("您好，建议您在和对方聊天过程中向对方索要，或者将您的联系方式发送给对方。");
		entries.add("作为一个严肃的婚恋网站，诚信级别够高，对方就会对您更多一份信任，更容易对您敞开心扉，提升您的交友成功率。同时，通过认证的用户将被爱约会优先推荐，使其获得更高的关注度。星级越高的用户，将在搜索结果排名越靠前。");
		entries.add(" 您好，匹配度不是随机产生的，是按一定的算法计算出来的。主要是按自己与对方的资料及征友要求来计算的，如果较低说明有一方还是有些条件不适合的（但也仅供参考）。");
		entries.add("1.您可以联系客服修改性别。客服电话：020-12345678（时间：9:00-20:00，周一至周五）。我们会尽快解决您的问题。");
		entries.add("您好，您可以在【发现】界面，点击右上角的铅笔图案，即可发表动态。");
		entries.add("您好，您可以尝试以下方法：\n1.重启应用。\n2.清理手机内存。");
		entries.add("您好，您办理VIP会员后就可查看对方是否在线。VIP会员办理流程为：在【我】界面点击【VIP会员】，选择套餐点击进入支付。购买VIP会员成功后，进入用户资料页面，即可查看对方在线状态。");
		entries.add("爱约会的广告商务合作\nQQ：10000001\n流量合作QQ：10000001\nPS：以上方式均为每日9:00--20:00");
		return (String) entries.get(position);
	}
	
	/**
	 * Seven photo questions, paired by index with the seven strings in getPhotoAnswer.
	 */
	public static List getPhotoQuestions() {
		entries = new ArrayList();
		entries.add("如何上传照片？");
		entries.add("什么情况下照片只能显示在相册，而不能作为头像？");
		entries.add("我的照片显示待审核状态怎么回事？");
		entries.add("我的照片合格，但是没有通过审核，我要申诉。");
		entries.add("我怎么看不到我上传的照片了，什么情况下照片会被删除？");
		entries.add("如何删除已经上传的照片？");
		entries.add("现在还可以使用彩信或邮件上传照片吗？");
		return entries;
	}
	
	/**
	 * Position 3 returns the fourth string, which answers the fourth photo question; valid
	 * positions run 0 to 6.
	 */
	public static String getPhotoAnswer(int position) {
		entries = new ArrayList();
		entries.add("1.您可以在【我】页面，点击【上传照片】，可进行照片上传。\n2.上传照片支持【拍照上传】和【从本地图片上传】两种方式，通过这两种方式选择您要上传的照片上传即可。\n3.上传之后，我们的客服人员会对您的照片进行审核，审核通过后会在【我】界面中看到照片，点击照片可大图浏览。");
		entries.add(" 您好，当您上传的照片过明或者过暗、只能看到头部不能看到一点肩部、头部在照片中过小以致看不清楚五官、五官被遮挡部分、戴墨镜或者抽烟的都不能作为头像，只能显示在您的相册中。");
		entries.add(" 您好，爱约会是一个正规的交友网站，上传的照片都是需要审核的，审核通过后才能正常显示。如果您的照片文明合理，五官清晰，24小时之后就会通过审核，所以请您耐心等待。");
		entries.add("申述方法一：\n1.您可以在【消息】界面点击【通知】，查看照片未通过的审核消息，接着点击【查看原因】查看未通过的原因。\n申述方法二：您也可以致电：020-12345678咨询客服（时间：9:00-20:00，周一至周五），我们会尽快解决您的问题。");
		entries.add("1.首先，你必须确定您是否已经成功上传照片。如果上传照片成功，看不到照片是因为您上传的照片还未通过审核。审核未通过的照片，我们会将其删除。\n2.照片未通过审核的原因：您上传的照片是色情的，非本人，裸露，闪图，带有联系方式的，年龄不符，看不到五官，合影，侧脸都会被删除，所以建议您上传文明合理，五官清晰的个人照片。");
		entries.add(" 您好，请您进入【我】界面，点击您想删除的照片，再点击照片下面的【删除】即可。");
		entries.add("  我们现在暂时不支持彩信和邮件的上传方式，您可以在【我】界面，点击【上传照片】，选择上传方式，进行照片的上传。");
		return (String) entries.get(position);
	}
	
	/**
	 * Three questions, so the answer method below accepts only positions 0, 1 and 2.
	 */
	public static List getVipQuestions() {
		entries = new ArrayList();
		entries.add("为什么提示系统禁言，并且发不了信？");
		entries.add("为什么办理了普通VIP会员发不了消息？");
		entries.add("如何增加异性来信？");
		return entries;
	}
	
	/**
	 * For example, getVipAnswer(1) returns the second string, answering the second VIP question,
	 * while getVipAnswer(3) throws IndexOutOfBoundsException because only three entries exist.
	 */
	public static String getVipAnswer(int position) {
		entries = new ArrayList();
		entries.add("您好，为了营造良好的聊天氛围，爱约会会对您的聊天信息进行审核。如果您的聊天信息有敏感词语，就会被系统禁言（五分钟之后会自动解封）。");
		entries.add("您好，普通VIP会员享受以下特权：\n1.提升曝光率：推荐列表优先展示，人群中您最明显，让对方更快找到您。\n2.特权身份微章：空间专属微章，尊贵身份非您莫属。\n3.爱约会特权：查看最近访客、我的心动状态和上线提醒，精准掌握对方的动态。\n4.高级搜索：更多精准筛选条件挑出满意爱约会。\n5.查看心仪对象的在线状态。\n　　 发信功能只有畅聊宝或购买钻石VIP服务才能用。");
		entries.add(" 增加异性来信的方法：\n1.您可以主动出击，多向异性用户打招呼。\n2.您可以完善您的资料，让异性用户更加了解您。\n3.您可以通过诚信等级体系来提高您的诚信度。（在【我】界面的【诚信等级】可进行手机号及身份证的验证）\n4.您可以开通VIP会员，获得更多的曝光机会。（在【我】界面即可办理VIP）");
		return (String) entries.get(position);
	}
	
	/**
	 * The answers to these seven questions come from getWithdrawalAnswer, not from a method with a
	 * matching name, and pairing is still by position.
	 */
	public static List getCoinQuestions() {
		entries = new ArrayList();
		entries.add("如何申请恋币？");
		entries.add("恋币提现最低限额是多少？");
		entries.add("恋币提现申请了什么时候到账？");
		entries.add("恋币提现最高限额是多少？");
		entries.add("恋币提现成功超时没到账怎么办？");
		entries.add("如何查询恋币提现记录？");
		entries.add("恋币提现需要手续费吗？");
		return entries;
	}
	
	/**
	 * Builds seven answers aligned with getCoinQuestions; position 6 is the last valid index.
	 */
	public static String getWithdrawalAnswer(int position) {
		entries = new ArrayList();
		entries.add("进入爱约会—>【我的】—>【我的账户】—>【查看明细】->【提现】即可。");
		entries.add("最低500恋币起提。");
		entries.add("2个工作。");
		entries.add("目前没有日提现次数限制。");
		entries.add("建议您先查看银行收支明细，如果提现已超过了正常的资金到帐时间而银行没有收款记录，请您拨打我们的服务热线。");
		entries.add("我的账户【查看账户明细】即可查看恋币提现记录。");
		entries.add("根据我司提现手续费扣取规则，总共代扣提现恋币的35%。");
		return (String) entries.get(position);
	}
	
	/**
	 * Returns a one-element list, so the only usable position for the answer method is 0.
	 */
	public static List getBlacklistQuestions() {
		entries = new ArrayList();
		entries.add("怎样拉黑对方？");
		return entries;
	}
	
	/**
	 * Any position other than 0 throws, because the list holds a single answer.
	 */
	public static String getBlacklistAnswer(int position) {
		entries = new ArrayList();
		entries.add("您好，进入用户【用户资料】页面，点击页面右上角，再点击【拉黑】，弹出提示框后点击确定后即可。");
		return (String) entries.get(position);
	}
	
	/**
	 * Seventeen questions, the longest list, paired by position with the seventeen strings in
	 * getRechargeAnswer.
	 */
	public static List getRechargeQuestions() {
		entries = new ArrayList();
		entries.add("为什么我支付宝支付不成功？");
		entries.add("银行卡支付时，卡号和身份证需要是同一个人吗？");
		entries.add("手机号需要和开户时候预留的手机号码一致吗？");
		entries.add("银行卡支付时银行卡信息和密码是否会泄露？");
		entries.add("银行卡充值已经准确的填写了相关信息，还是失败了怎么办？");
		entries.add("充值卡的序列号是什么？");
		entries.add("购买的充值卡不是你们上面显示那些位数是怎么回事？");
		entries.add("可以用两张50元的充值卡充值100元的业务吗？");
		entries.add("充值卡充值失败怎么办？");
		entries.add("如何办理爱约会的业务呢？");
		entries.add("什么是写信包月的服务？");
		entries.add("收到心仪女生的回复，怎样才能给她写信？");
		entries.add("自动续费是什么，如何办理？");
		entries.add("如何退订自动续费？");
		entries.add("充值成为会员后能不能退订？");
		entries.add("如何确认我充值是否成功及服务期限？");
		entries.add("关于服务充值的其他问题");
		return entries;
	}
	
	/**
	 * The answer at index i matches question i from getRechargeQuestions, so valid positions run 0
	 * to 16; adding a question there needs an answer at the same index here.
	 */
	public static String getRechargeAnswer(int position) {
		entries = new ArrayList();
		entries.add("（1）填写信息有误；\n（2）手机网络异常；\n（3）支付宝余额不足。\n若以上答案，不能满足您的需求，请联系客服：020-12345678（时间：9:00-20:00，周一至周五）。我们会尽快解决您的问题。\n");
		entries.add("是的，银行卡充值卡号和身份证姓名必须一致，否则支付不会成功。");
		entries.add("建议最好和银行预留手机号码一致，如果忘记号码，请咨询银行修改。");
		entries.add("您好，我们是和正规银行合并，并且您是接到银联电话之后输入密码，我们这里不会记录您的密码信息，请您放心。");
		entries.add("您选择的银行卡手机支付，失败的原因可能多种：\n（1）您的银行卡号、身份证号、姓名等信息输入有误；\n（2）您的手机异常，未顺利完成银联支付系统的电话语音确认；\n（3）您的银行卡暂不被支持。\n如信息正确的情况下，尝试3次依然失败，请更换其他银行卡重试或购买全国通用的移动或购买全国通用的移动或联通充值卡在爱约会页面上进行充值。");
		entries.add("序列号和密码是您在营业厅所购买的手机充值卡的卡号和密码，具体内容可以向营业厅营业员咨询。");
		entries.add("您好，全国通用移动充值卡序列号是17位，密码是18位；全国通用联通充值序列号是15位，密码19位。如果您的位数不对，可能是地方卡，我们不支持地方充值卡充值。");
		entries.add("您好，可以。我们平台支持合并充值，请您根据服务选择相应面额充值卡进行充值。");
		entries.add("请确认您的充值卡是全国通用的移动或者联通充值卡，如果提示您卡号密码已失效，并且还未获得服务，请拨打易宝客服电话400-150-0800撤销订单，重新充值。");
		entries.add("您好，具体操作如下：\n1.选择服务购买入口：在【我】界面，选择需要的服务，进入充值界面进行支付购买；或是点击导航栏【会员服务】进入充值界面进行支付购买；\n2.爱约会会员服务包括：恋币充值、畅聊宝、钻石VIP会员、普通VIP、缘分宝、爱约会特权、高级搜索、完美红娘等服务，支持银行卡、充值卡、支付宝、微信支付、汇款转账等方式充值。请根据页面提示操作。");
		entries.add("写信包月服务是爱约会为男性用户提供的贴心服务。办理写信包月服务后，您可以在服务期间内与心仪的女生轻松快乐地畅聊。写信包月服务分为30天、90天等套餐，您可以选择自己想要的套餐进行支付。");
		entries.add("您好，您可以在【我】界面中，开通【畅聊宝】即可与心仪的对象发消息。");
		entries.add("自动续费是爱约会推出的主动签约服务。\n1.自动续费办理流程：客户使用银行卡支付时，在通过语音自动回呼和成功输入支付密码后，自动续费服务就会自动办理。\n2.自动续费的服务包括：钻石VIP、普通VIP、畅聊宝、爱约会特权、高级搜索。\n3.自动续费的提醒方式：站内容提醒。");
		entries.add("自动续费退订有三种方法：\n拨打客服电话：020-12345678进行人工退订（时间：9:00--20:00，周一至周五）。");
		entries.add("您好，办理会员后，即会产生优惠效果，所以无法退订。");
		entries.add("您好，每次充值管理员会发出充值成功与否的信息，请您注意查看您的【消息】。如果您没有在【消息】看到信息，那您可以在充值服务的页面，查看您充值后的信息和服务时间。");
		entries.add("请拨打我们的服务热线：020-12345678（时间：9:00-20:00，周一至周五）。");
		// Like every answer method, it rebuilds the entire list on each call before indexing into
		// it.
		return (String) entries.get(position);
	}
}
