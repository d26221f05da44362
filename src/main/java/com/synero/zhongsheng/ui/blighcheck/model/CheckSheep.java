/*
 * Holds a list of TestingSheepVo records; the list is stored and returned as the same reference
 * and is null until set.
 */
package com.synero.zhongsheng.ui.blighcheck.model;

import java.util.List;

public class CheckSheep {
        private  List<TestingSheepVo> testingSheepVoList;

        public List<TestingSheepVo> getTestingSheepVoList() {
                return testingSheepVoList;
        }

        public void setTestingSheepVoList(List<TestingSheepVo> testingSheepVoList) {
                this.testingSheepVoList = testingSheepVoList;
        }
}
