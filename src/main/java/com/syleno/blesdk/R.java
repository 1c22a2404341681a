package com.syleno.blesdk;

public final class R {
  private R() {}
}
