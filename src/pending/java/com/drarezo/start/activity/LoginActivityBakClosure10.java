/*
 * Subclasses Gson's TypeToken so that List<LoginHref> keeps its generic type at runtime for JSON
 * parsing.
 */
package com.drarezo.start.activity;

import com.google.gson.reflect.TypeToken;
import com.branoro.map.sdk.rest.result.LoginHref;

import java.util.List;

class LoginActivityBakClosure10 extends TypeToken<List<LoginHref>> {
  LoginActivityBakClosure10(LoginActivityBak activity) {
    super();
  }
}
