package app.camera;

import e0.m_2;

import u8.Continuation;

import U8.e_2;

/**
 * consumeEvent takes a Continuation, so callers treat it as suspending.
 */
public interface CameraController { void start();
  void pause();
  void stop();
  void release();
  e_2 getState();
  m_2 getFlow();
  boolean isActive(); boolean isRecording(); Object consumeEvent(Continuation continuation); }
