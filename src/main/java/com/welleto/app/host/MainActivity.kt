package com.welleto.app.host

/** The app's single activity; its screens are composed into it. */
class MainActivity : Hilt_MainActivity()
