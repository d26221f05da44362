/*
 * Keeps the signed-in user, that user's API permissions and their car record, each held in a
 * static field and saved as an object file through ObjFileUtils. Each getter returns the static
 * field when it is set and otherwise reads the file, so a record saved earlier is still found
 * while the field is empty. The writers save to the file first and then read it back into the
 * field. The update methods change single values on the current record and then save it again
 * through those writers. The permission file is named after the current user's id, so getUser must
 * find a user before permissions can be saved.
 */
package com.synero.zhongsheng.util;

import android.content.Context;
import android.text.TextUtils;

import com.synero.zhongsheng.App;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.model.User;
import com.synero.zhongsheng.model.base.EnumKeyValue;
import com.synero.zhongsheng.model.carmanagement.V2CarMassageVo;
import com.synero.zhongsheng.p_whole.model.UserPositionBean;

import java.util.ArrayList;
import java.util.List;

public class LoginUtils {

    private static final String FILE_NAME_USER = "user.login";
    private static final String FILE_NAME_CAR = "car.login";
    /**
     * Appended to the user id to name the permission file, e.g. user id 42 gives "42.per".
     */
    private static final String FILE_SUFFIX_PERMISSIONS = ".per";

    /**
     * In-memory copies, filled by the writer methods from the read-back file and cleared by
     * logout.
     */
    private static User loginUser;
    private static List<ApiPermission> permissions;
    private static V2CarMassageVo v2CarMassageVo;

    public static V2CarMassageVo getCarMessage() {
        if (v2CarMassageVo != null) {
            return v2CarMassageVo;
        }

        // The file result is returned without being stored in the field, so every call made while
        // the field is null reads the file again.
        V2CarMassageVo cachedUser = (V2CarMassageVo) ObjFileUtils.readFromFile(FILE_NAME_CAR);
        if (cachedUser != null) {
            return cachedUser;
        }

        return null;
    }

    private static String getPermissionFileName() {
        User tempUser = getUser();
        if (tempUser == null) {
            return null;
        }

        return tempUser.getUserId() + FILE_SUFFIX_PERMISSIONS;
    }

    public static List<ApiPermission> getPermissions() {
        if (permissions != null) {
            return permissions;
        }

        // The file name comes from getUser, so permissions saved under one user's id are not found
        // for another user.
        List<ApiPermission> cachedPermissions = (List<ApiPermission>) ObjFileUtils.readFromFile(getPermissionFileName());
        if (cachedPermissions != null) {
            return cachedPermissions;
        }

        return null;
    }

    /**
     * Builds the position summary from the user record: the user's id list, a display name chosen
     * by the user's position, and that same list with one extra key/value entry for the position's
     * own area, farm or company.
     */
    public static UserPositionBean getPositionType() {
        UserPositionBean bean = new UserPositionBean();

        List<EnumKeyValue> idWithName1s = new ArrayList<>();  //名称数组
        EnumKeyValue kv = new EnumKeyValue();//名称
        List<String> type2List = new ArrayList<>();//二级区域集合
        List<String> type3List = new ArrayList<>();//三级区域集合
        List<String> type4List = new ArrayList<>();//四级区域集合
        List<String> othersList = new ArrayList<>();//其他

        // With no user the lists stay empty and the name stays empty. With a user, the id list is
        // copied into a new ArrayList, so appending kv below leaves the user's own list unchanged.
        User user = LoginUtils.getUser();
        String key = "";
        String value = "";
        Integer p = null;
        int idWithNameType = 0;
        ArrayList<String> ids = new ArrayList<>();

        if (user != null) {
            key = user.getFarmId();
            p = user.getPosition();
            idWithNameType = user.getIdWithNameType();
            idWithName1s = new ArrayList<>(user.getIdWithName());
        }
        if (idWithName1s != null) {
            for (EnumKeyValue it: idWithName1s) {
                // The switch depends only on the user's type and not on the item, so every key
                // lands in the same list: type 3 with keys a and b gives type3List [a, b], and the
                // other lists stay empty.
                switch (idWithNameType) {
                    case 2:
                        type2List.add(it.getKey());
                        break;
                    case 3:
                        type3List.add(it.getKey());
                        break;
                    case 4:
                        type4List.add(it.getKey());
                        break;
                    default:
                        othersList.add(it.getKey());
                        break;
                }
            }
        }
        int type2ListSize = type2List.size();
        int type3ListSize = type3List.size();
        int type4ListSize = type4List.size();
        int othersListSize = othersList.size();
        // 二级区域集合id集合
        if (type2ListSize != 0) {
            ids.addAll(type2List);
            if (user != null) {
                value = user.getAreaName();
            } else {
                value = "";
            }
        }
        //三级区域集合id集合
        if (type3ListSize != 0) {
            ids.addAll(type3List);
            if (user != null) {
                value = user.getAreaName();
            } else {
                value = "";
            }
        }
        //四级区域集合id集合
        if (type4ListSize != 0) {
            ids.addAll(type4List);
            if (user != null) {
                value = user.getAreaName();
            } else {
                value = "";
            }
        }
        //其他id集合
        if (othersListSize != 0) {
            if (user != null) {
                value = user.getFarmName();
            } else {
                value = "";
            }
            ids.addAll(othersList);
        }

        // 赋值
        if (p == null) {
            bean.setOrdinary(true);
            if (user != null) {
                value = user.getFarmName();
            } else {
                value = "";
            }
            //本人  判断展示牧场还是区域
            if (!TextUtils.isEmpty(user != null ? user.getAreaName() : "")) {
                if (user != null) {
                    value = user.getAreaName();
                } else {
                    value = "";
                }

            }
        } else if (p == 1) {
            if (user != null) {
                value = user.getAreaName();
            } else {
                value = "";
            }
            kv.setKey(user != null ? user.getAreaId() : "");
            kv.setValue(user != null ? user.getAreaName() : "");
        } else if (p == 0) {
            if (user != null) {
                value = user.getFarmName();
            } else {
                value = "";
            }
            kv.setKey(user != null ? user.getFarmId() : "");
            kv.setValue(user != null ? user.getFarmName() : "");
        } else if (p == 2) {
            if (user != null) {
                value = user.getCompanyName();
            } else {
                value = "";
            }
            kv.setKey(user != null ? user.getCompanyId() : "");
            kv.setValue(user != null ? user.getCompanyName() : "");
        }

        // kv is appended even when no position branch filled it, so the list always grows by one
        // entry. For position 0 and ids a, b it ends as [a, b, (farmId, farmName)].
        idWithName1s.add(kv);

        // The position type comes from the stored preference "nowIdWithNameType", defaulting to 0,
        // and not from the user record.
        bean.setPositionType(App.preferences.getInt("nowIdWithNameType", 0));
        bean.setIdList(ids);
        bean.setPositionName(value);
        bean.setIdWithName(idWithName1s);
        return bean;
    }

    public static User getUser() {
        if (loginUser != null) {
            return loginUser;
        }

        User cachedUser = (User) ObjFileUtils.readFromFile(FILE_NAME_USER);
        if (cachedUser != null) {
            return cachedUser;
        }

        return null;
    }

    /**
     * True when a user is either in memory or still present in the user file.
     */
    public static boolean isLogging() {
        return getUser() != null;
    }

    public static void login(User userData) {
        // Reading the file back makes loginUser the saved copy. If the write fails, loginUser
        // keeps its previous value, and the error is logged only when that value is null.
        if (ObjFileUtils.writeToFile(FILE_NAME_USER, userData)) {
            loginUser = (User) ObjFileUtils.readFromFile(FILE_NAME_USER);
        }

        if (loginUser == null) {
            LogUtils.e("用户登录数据保存失败");
        }
    }

    /**
     * Deletes the user and car files and clears all three in-memory fields.
     */
    public static void logout(Context context) {
        ObjFileUtils.delete(FILE_NAME_USER);
        ObjFileUtils.delete(FILE_NAME_CAR);
        loginUser = null;
        permissions = null;
        v2CarMassageVo = null;
    }

    public static void setCarMessage(V2CarMassageVo carMessage) {
        // Uses the same save-then-read-back pattern as login, applied to the car record.
        if (ObjFileUtils.writeToFile(FILE_NAME_CAR, carMessage)) {
            v2CarMassageVo = (V2CarMassageVo) ObjFileUtils.readFromFile(FILE_NAME_CAR);
        }

        if (v2CarMassageVo == null) {
            LogUtils.e("用户登录数据保存失败");
        }
    }

    /**
     * Sets the avatar on the current user and saves the user again through login. Nothing happens
     * when no user is found.
     */
    public static void updateAvatar(String avatarUrl) {
        User user = getUser();
        if (user != null) {
            user.setAvatar(avatarUrl);
            login(user);
        }
    }

    /**
     * Copies only non-empty strings and non-null values from carMessage onto the current car
     * record, so blank fields keep their old values. The in-memory copy is kept in step when it is
     * set, and the merged record is then saved. Nothing happens when no car record exists.
     */
    public static void updateCarMessage(V2CarMassageVo carMessage) {
        V2CarMassageVo car = getCarMessage();
        if (car != null) {
            if (!TextUtils.isEmpty(carMessage.getCarBrand())) {
                car.setCarBrand(carMessage.getCarBrand());
                if (v2CarMassageVo != null) {
                    v2CarMassageVo.setCarBrand(carMessage.getCarBrand());
                }
            }
            if (!TextUtils.isEmpty(carMessage.getCarColour())) {
                car.setCarColour(carMessage.getCarColour());
                if (v2CarMassageVo != null) {
                    v2CarMassageVo.setCarColour(carMessage.getCarColour());
                }
            }
            if (!TextUtils.isEmpty(carMessage.getCarId())) {
                car.setCarId(carMessage.getCarId());
                if (v2CarMassageVo != null) {
                    v2CarMassageVo.setCarId(carMessage.getCarId());
                }
            }
            if (!TextUtils.isEmpty(carMessage.getCarModel())) {
                car.setCarModel(carMessage.getCarModel());
                if (v2CarMassageVo != null) {
                    v2CarMassageVo.setCarModel(carMessage.getCarModel());
                }
            }
            if (!TextUtils.isEmpty(carMessage.getCarNumber())) {
                car.setCarNumber(carMessage.getCarNumber());
                if (v2CarMassageVo != null) {
                    v2CarMassageVo.setCarNumber(carMessage.getCarNumber());
                }
            }
            if (carMessage.getCreateTime() != null) {
                car.setCreateTime(carMessage.getCreateTime());
                if (v2CarMassageVo != null) {
                    v2CarMassageVo.setCreateTime(carMessage.getCreateTime());
                }
            }
            if (carMessage.getUpdateTime() != null) {
                car.setUpdateTime(carMessage.getUpdateTime());
                if (v2CarMassageVo != null) {
                    v2CarMassageVo.setUpdateTime(carMessage.getUpdateTime());
                }
            }
            if (carMessage.getIsPrivateCar() != null) {
                car.setIsPrivateCar(carMessage.getIsPrivateCar());
                if (v2CarMassageVo != null) {
                    v2CarMassageVo.setIsPrivateCar(carMessage.getIsPrivateCar());
                }
            }
            if (carMessage.getMannedNumber() != null) {
                car.setMannedNumber(carMessage.getMannedNumber());
                if (v2CarMassageVo != null) {
                    v2CarMassageVo.setMannedNumber(carMessage.getMannedNumber());
                }
            }
            if (!TextUtils.isEmpty(carMessage.getUserId())) {
                car.setUserId(carMessage.getUserId());
                if (v2CarMassageVo != null) {
                    v2CarMassageVo.setUserId(carMessage.getUserId());
                }
            }
            setCarMessage(car);
        }
    }

    /**
     * Clearing the field first means a failed write, or having no user to name the file after,
     * leaves permissions null and logs the error instead of keeping the old list.
     */
    public static void updatePermission(List<ApiPermission> permissionList) {
        permissions = null;
        String fileName = getPermissionFileName();
        if (fileName != null && ObjFileUtils.writeToFile(fileName, permissionList)) {
            permissions = (List<ApiPermission>) ObjFileUtils.readFromFile(fileName);
        }

        if (permissions == null) {
            LogUtils.e("用户权限数据保存失败");
        }
    }

    /**
     * Merges real name, phone and sex from userData onto the current user, in the same way
     * updateCarMessage merges car fields. With a null userData the user is still saved again,
     * unchanged.
     */
    public static void updateUserMessage(User userData) {
        User user = getUser();
        if (user != null) {
            if (userData != null && !TextUtils.isEmpty(userData.getRealname())) {
                user.setRealname(userData.getRealname());
                if (loginUser != null) {
                    loginUser.setRealname(userData.getRealname());
                }
            }
            if (userData != null && !TextUtils.isEmpty(userData.getPhone())) {
                user.setPhone(userData.getPhone());
                if (loginUser != null) {
                    loginUser.setPhone(userData.getPhone());
                }
            }
            if (userData != null && userData.getSex() != null) {
                user.setSex(userData.getSex());
                if (loginUser != null) {
                    loginUser.setSex(userData.getSex());
                }
            }
            login(user);
        }
    }

}
