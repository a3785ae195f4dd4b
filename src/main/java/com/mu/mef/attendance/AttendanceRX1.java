package com.mu.mef.attendance;

/**
 * One lecture slot of the LoadAttendence reply. TakeAttendance only checks that the list
 * arrived, so no field is read.
 */
public class AttendanceRX1 {
}
