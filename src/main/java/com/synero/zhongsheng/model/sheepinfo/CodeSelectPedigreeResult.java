/*
 * Wraps one CodeSelectPedigree under the field name codeAndPedigree, which is null until it is
 * set.
 */
package com.synero.zhongsheng.model.sheepinfo;

public class CodeSelectPedigreeResult {

    private CodeSelectPedigree codeAndPedigree;

    public CodeSelectPedigree getCodeAndPedigree() {
        return codeAndPedigree;
    }

    public void setCodeAndPedigree(CodeSelectPedigree codeAndPedigree) {
        this.codeAndPedigree = codeAndPedigree;
    }
}
