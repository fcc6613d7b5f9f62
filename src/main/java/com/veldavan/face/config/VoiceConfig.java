package com.veldavan.face.config;

/**
 * Settings of the face SDK's wish (spoken confirmation) flow that a WishControl reads from its
 * callback; the capture pages in this build read none of its fields.
 */
public class VoiceConfig {
}
