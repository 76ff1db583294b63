package app.databinding

/** The binding of item_home_login (the home list's login row) under the name its adapter uses. */
typealias ItemHomeLoginBinding = ButtonBinding3
