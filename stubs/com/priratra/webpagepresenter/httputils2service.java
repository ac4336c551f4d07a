// Stand-in for the HttpUtils2 library service: used only as a field type.
package com.priratra.webpagepresenter;

public class httputils2service {
}
