package com.renravio.beilunpatient.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;

import com.renravio.beilunpatient.Server;
import com.renravio.beilunpatient.ui.bean.BaseListEntity;
import com.renravio.beilunpatient.ui.login.bean.LoginBean;
import com.renravio.beilunpatient.ui.login.model.impl.LoginModel;
import com.renravio.beilunpatient.ui.login.presenter.impl.LoginPresenter;
import com.renravio.beilunpatient.ui.login.ui.view.ILoginView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class LoginPresenterTest {

    private final BaseListEntity<?>[] answer = new BaseListEntity<?>[1];

    private LoginBean login(String password) {
        Server.get();
        Map<String, String> params = new HashMap<>();
        params.put("idCard", "330206198001011234");
        params.put("password", password);
        params.put("deviceToken", "device");
        params.put("appKey", "Android");
        new LoginPresenter(new LoginModel(), new ILoginView() {
            public void doInLogin(BaseListEntity<LoginBean> entity) {
                answer[0] = entity;
            }

            public void fail() {
                throw new AssertionError("request failed");
            }
        }).dologin(params);
        Server.await(new Callable<Boolean>() {
            public Boolean call() {
                return answer[0] != null;
            }
        });
        assertEquals("200", answer[0].getStatus());
        return (LoginBean) answer[0].getDatas().get(0);
    }

    @Test
    public void rightPasswordAnswersCodeOneWithSession() {
        LoginBean bean = login("abcd1234");
        assertEquals("1", bean.getCode());
        assertNotNull(bean.getSessionUuid());
        assertEquals("1", bean.getPatientId());
    }

    @Test
    public void wrongPasswordAnswersAnotherCodeWithDescription() {
        LoginBean bean = login("wrong-pass1");
        assertNotEquals("1", bean.getCode());
        assertEquals("用户名或密码错误", bean.getDescription());
    }
}
