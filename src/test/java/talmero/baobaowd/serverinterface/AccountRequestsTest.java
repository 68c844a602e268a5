package talmero.baobaowd.serverinterface;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import shopapi.ShopApiServer;
import talmero.baobaowd.data.User;
import talmero.baobaowd.dto.ResultDTO;
import talmero.baobaowd.gson.GsonHelper;
import talmero.shop.application.BaoBaoWDApplication;

@RunWith(RobolectricTestRunner.class)
public class AccountRequestsTest {

	@Test
	public void phoneUserRegistersLogsInAndChangesProfile() {
		String phone = "13911112222";
		String deviceId = BaoBaoWDApplication.deviceId;
		assertEquals("0", new GetPhotoAutoSMS(BaoBaoWDApplication.context, phone, deviceId).postConnect().getCode());
		ResultDTO reg = new PhotoRegiste(BaoBaoWDApplication.context, phone, "secret1",
				ShopApiServer.lastCode(phone), deviceId).postConnect();
		assertEquals("0", reg.getCode());
		User registered = GsonHelper.gsonToObj(reg.getResult(), User.class);
		assertNotNull(registered.getToken());

		assertNotEquals("0", new BBLogin(BaoBaoWDApplication.context, phone, "wrong1", deviceId).postConnect().getCode());
		ResultDTO login = new BBLogin(BaoBaoWDApplication.context, phone, "secret1", deviceId).postConnect();
		assertEquals("0", login.getCode());
		User user = GsonHelper.gsonToObj(login.getResult(), User.class);
		assertEquals(registered.getUid(), user.getUid());

		assertEquals("0", new UserSet(user.getUid(), user.getToken(), (byte) 1, (byte) 2, "2020-01-02", "Lily", "杭州")
				.postConnect().getCode());
		ResultDTO view = new GetUserInfo(user.getUid(), user.getToken(), user.getUid()).getConnect();
		User viewed = GsonHelper.gsonToObj(view.getResult(), User.class);
		assertEquals("Lily", viewed.getNickname());
		assertEquals("杭州", viewed.getCity());
		assertNotEquals("0", new GetUserInfo(user.getUid(), "bad-token", user.getUid()).getConnect().getCode());
	}
}
